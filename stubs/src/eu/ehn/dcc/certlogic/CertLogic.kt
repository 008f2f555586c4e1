// Stand-in for CertLogic (eu.ehn.dcc.certlogic, not served by any registry): evaluation of the
// JsonLogic subset that DCC business rules use (CertLogic specification), over Jackson nodes.
// Dates and times are app.json.OffsetDateTimeNode values.
package eu.ehn.dcc.certlogic

import app.json.DatePart
import app.json.OffsetDateTimeNode
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.BooleanNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException

/** Evaluates the CertLogic expression [expr] against [data]. Invalid expressions throw a RuntimeException. */
fun evaluate(expr: JsonNode, data: JsonNode): JsonNode = when {
    expr is ArrayNode -> JsonNodeFactory.instance.arrayNode().apply { expr.forEach { add(evaluate(it, data)) } }
    expr is ObjectNode -> evaluateOperation(expr, data)
    else -> expr
}

private fun evaluateOperation(expr: ObjectNode, data: JsonNode): JsonNode {
    if (expr.size() != 1) throw CertLogicException("operation must have exactly one key: $expr")
    val (operator, args) = expr.fields().next().let { it.key to it.value }
    if (operator == "var") return evaluateVar(args, data)
    if (args !is ArrayNode || args.size() == 0) throw CertLogicException("operands of '$operator' must be a non-empty array")
    return when (operator) {
        "if" -> {
            arity(operator, args, 3)
            if (isTruthy(evaluate(args[0], data))) evaluate(args[1], data) else evaluate(args[2], data)
        }
        "===", "==" -> {
            arity(operator, args, 2)
            BooleanNode.valueOf(evaluate(args[0], data) == evaluate(args[1], data))
        }
        "and" -> {
            var result: JsonNode = NullNode.instance
            for (arg in args) {
                result = evaluate(arg, data)
                if (!isTruthy(result)) break
            }
            result
        }
        "or" -> {
            var result: JsonNode = NullNode.instance
            for (arg in args) {
                result = evaluate(arg, data)
                if (isTruthy(result)) break
            }
            result
        }
        "!" -> {
            arity(operator, args, 1)
            BooleanNode.valueOf(!isTruthy(evaluate(args[0], data)))
        }
        "<", ">", "<=", ">=" -> {
            val values = args.map { evaluate(it, data) }
            if (values.size !in 2..3 || values.any { !it.isIntegralNumber }) {
                throw CertLogicException("'$operator' needs 2 or 3 integer operands")
            }
            compareChain(operator, values.map { it.asLong() })
        }
        "in" -> {
            arity(operator, args, 2)
            val needle = evaluate(args[0], data)
            val haystack = evaluate(args[1], data)
            if (haystack !is ArrayNode) throw CertLogicException("second operand of 'in' must be an array")
            BooleanNode.valueOf(haystack.any { it == needle })
        }
        "+" -> {
            val values = args.map { evaluate(it, data) }
            if (values.any { !it.isIntegralNumber }) throw CertLogicException("'+' needs integer operands")
            IntNode.valueOf(values.sumOf { it.asInt() })
        }
        "plus-time" -> {
            arity(operator, args, 3)
            val dateTime = toDateTime(evaluate(args[0], data))
            val amount = args[1]
            if (!amount.isIntegralNumber) throw CertLogicException("amount of 'plus-time' must be an integer")
            val unit = try {
                DatePart.valueOf(args[2].asText())
            } catch (e: IllegalArgumentException) {
                throw CertLogicException("unknown time unit '${args[2].asText()}'")
            }
            OffsetDateTimeNode(plusTime(dateTime, amount.asLong(), unit))
        }
        "before", "after", "not-before", "not-after" -> {
            val values = args.map { evaluate(it, data) }
            if (values.size !in 2..3 || values.any { it !is OffsetDateTimeNode }) {
                throw CertLogicException("'$operator' needs 2 or 3 date-time operands")
            }
            val times = values.map { (it as OffsetDateTimeNode).dateTime.toInstant() }
            compareChain(
                when (operator) {
                    "before" -> "<"
                    "after" -> ">"
                    "not-before" -> ">="
                    else -> "<="
                },
                times
            )
        }
        "reduce" -> {
            arity(operator, args, 3)
            val operand = evaluate(args[0], data)
            val initial = evaluate(args[2], data)
            if (operand is NullNode) return initial
            if (operand !is ArrayNode) throw CertLogicException("first operand of 'reduce' must be an array or null")
            operand.fold(initial) { accumulator, current ->
                evaluate(
                    args[1],
                    JsonNodeFactory.instance.objectNode()
                        .set<ObjectNode>("accumulator", accumulator)
                        .set<ObjectNode>("current", current)
                        .set<ObjectNode>("data", data)
                )
            }
        }
        "extractFromUVCI" -> {
            arity(operator, args, 2)
            val uvci = evaluate(args[0], data)
            val index = args[1]
            if (!index.isIntegralNumber) throw CertLogicException("index of 'extractFromUVCI' must be an integer")
            if (uvci !is TextNode) return NullNode.instance
            val fragments = uvci.textValue().removePrefix("URN:UVCI:").split('/', '#', ':')
            fragments.getOrNull(index.asInt())?.let { TextNode.valueOf(it) } ?: NullNode.instance
        }
        else -> throw CertLogicException("unrecognised operation '$operator'")
    }
}

private fun evaluateVar(args: JsonNode, data: JsonNode): JsonNode {
    val path = if (args is ArrayNode) args[0] else args
    if (path !is TextNode) throw CertLogicException("operand of 'var' must be a string")
    if (path.textValue() == "") return data
    var current: JsonNode = data
    for (fragment in path.textValue().split('.')) {
        current = when {
            current is NullNode -> return NullNode.instance
            current is ArrayNode -> fragment.toIntOrNull()?.let { current.get(it) } ?: NullNode.instance
            current is ObjectNode -> current.get(fragment) ?: NullNode.instance
            else -> NullNode.instance
        }
    }
    return current
}

private fun <T : Comparable<T>> compareChain(operator: String, values: List<T>): BooleanNode {
    val holds: (T, T) -> Boolean = when (operator) {
        "<" -> { a, b -> a < b }
        ">" -> { a, b -> a > b }
        "<=" -> { a, b -> a <= b }
        else -> { a, b -> a >= b }
    }
    return BooleanNode.valueOf(values.zipWithNext().all { (a, b) -> holds(a, b) })
}

private fun arity(operator: String, args: ArrayNode, count: Int) {
    if (args.size() != count) throw CertLogicException("'$operator' needs $count operands")
}

/** CertLogic truthiness: false, null, 0, "", and empty arrays and objects are falsy. */
fun isTruthy(value: JsonNode): Boolean = when {
    value is BooleanNode -> value.booleanValue()
    value is NullNode -> false
    value is OffsetDateTimeNode -> true
    value.isNumber -> value.asDouble() != 0.0
    value is TextNode -> value.textValue().isNotEmpty()
    value is ArrayNode || value is ObjectNode -> value.size() > 0
    else -> throw CertLogicException("no truthiness for $value")
}

private fun toDateTime(value: JsonNode): OffsetDateTime {
    if (value is OffsetDateTimeNode) return value.dateTime
    if (value !is TextNode) throw CertLogicException("not a date or date-time: $value")
    val text = value.textValue()
    return try {
        // Any text that is not ten characters long must be a full ISO date-time with an offset
        // here. The CertLogic specification also accepts date-times without an offset and reads
        // them as UTC, but this stub rejects them.
        if (text.length == 10) LocalDate.parse(text).atStartOfDay().atOffset(ZoneOffset.UTC) else OffsetDateTime.parse(text)
    } catch (e: DateTimeParseException) {
        throw CertLogicException("not a date or date-time: $text")
    }
}

private fun plusTime(dateTime: OffsetDateTime, amount: Long, unit: DatePart): OffsetDateTime = when (unit) {
    DatePart.year -> dateTime.plusYears(amount)
    DatePart.month -> dateTime.plusMonths(amount)
    DatePart.day -> dateTime.plusDays(amount)
    DatePart.hour -> dateTime.plusHours(amount)
}

class CertLogicException(message: String) : RuntimeException(message)

/*
 * Holds two JSON nodes and runs certlogic evaluate on them only when invoked.
 */
package app.json

import com.fasterxml.jackson.databind.JsonNode
import eu.ehn.dcc.certlogic.evaluate

class JsonLazyPair(val first: JsonNode, val second: JsonNode) : Function0<Any?> {
    override fun invoke(): Any? = evaluate(first, second)
}

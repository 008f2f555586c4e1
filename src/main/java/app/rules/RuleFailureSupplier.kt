/*
 * Supplies an IllegalStateException whose message embeds the given rule evaluation result,
 * building a new one on each call.
 */
package app.rules

import sk.it.cert_core.features.business_rules.RuleEvaluationResult

class RuleFailureSupplier(private val result: RuleEvaluationResult) : () -> Throwable {
    override fun invoke(): Throwable {
        return IllegalStateException("Rule validation failed with exception:\n $result")
    }
}

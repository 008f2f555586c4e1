/*
 * Evaluates a certificate against rules and exposes the description text of the last failure.
 */
package app.rules

import sk.it.cert_core.features.business_rules.RuleEvaluationResult
import sk.it.cert_core.features.cert_parser.data.Certificate

interface RuleValidator {
    fun evaluate(certificate: Certificate): RuleEvaluationResult
    val lastDescription: String
}

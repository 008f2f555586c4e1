/*
 * Pairs a rule's descriptions with its boolean outcome; errorMessage defaults to empty, not null.
 */
package sk.it.cert_core.features.business_rules

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class RuleEvaluationResult(
    val ruleDescription: List<Description> = listOf(),
    val value: Boolean,
    val errorMessage: String? = ""
) : Serializable

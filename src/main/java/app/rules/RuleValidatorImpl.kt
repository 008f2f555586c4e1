/*
 * Checks a certificate against CertLogic business rules, reading the rules and their value sets
 * from the app configuration on every call. The certificate JSON and the current clock are packed
 * into one data tree, and each rule is evaluated against it. The first failing rule in list order
 * decides the outcome. On a failure, a localized description is stored in lastDescription, so
 * callers should read it after evaluate returns false.
 */
package app.rules

import app.callbacks.Providers
import app.config.remote.EnvironmentProvider
import app.locale.LocaleManager
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.BooleanNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import eu.ehn.dcc.certlogic.evaluate
import org.threeten.bp.OffsetDateTime
import sk.it.cert_core.features.business_rules.RuleEvaluationResult
import sk.it.cert_core.features.cert_parser.data.Certificate
import timber.log.Timber

class RuleValidatorImpl(
    private val localeManager: LocaleManager,
    private val configProvider: EnvironmentProvider
) : RuleValidator {
    /**
     * Starts empty and is written only when a check fails, so a passing call keeps the previous
     * text.
     */
    override var lastDescription: String = ""

    override fun evaluate(certificates: Certificate): RuleEvaluationResult {
        val rules = JsonMapper.mapper.readValue(
            configProvider.getAppConfig().certRules(),
            RuleListTypeReference()
        )

        // Builds {payload: certificate JSON, external: {validationClock: now as ISO text,
        // valueSets}}, the tree that the rule logic reads from.
        val data = JsonNodeFactory.instance.objectNode()
            .set<ObjectNode>(
                "payload",
                JsonMapper.mapper.readTree(certificates.jsonCertificate)
            )
            .set<ObjectNode>(
                "external",
                JsonNodeFactory.instance.objectNode()
                    .set<ObjectNode>(
                        "validationClock",
                        JsonMapper.mapper.convertValue(OffsetDateTime.now().toString(), JsonNode::class.java)
                    )
                    .set<ObjectNode>(
                        "valueSets",
                        JsonMapper.mapper.readTree(configProvider.getAppConfig().certRulesValueSetJson())
                    )
            )

        // Every rule is evaluated, and a failure does not stop the loop.
        val result = rules.map {
            try {
                val logicResult = evaluate(it.logic, data)

                // Only a BooleanNode counts, so a rule yielding, say, a number is marked as
                // failed.
                if (logicResult is BooleanNode) {
                    RuleEvaluationResult(it.description, logicResult.booleanValue())
                } else {
                    RuleEvaluationResult(
                        it.description,
                        false,
                        "rule evaluated to a non-boolean: $logicResult"
                    )
                }
            } catch (e: RuntimeException) {
                // A runtime error fails just that rule, and its result is passed to
                // Providers.instance when one is set.
                RuleEvaluationResult(it.description, false, "rule evaluation errored: ${e.message}")
                    .also { error ->
                        // The exception is only built while log trees are planted and is not used further.
                        val treeCount = Timber.treeCount()
                        if (treeCount > 0) {
                            IllegalStateException("Rule validation failed with exception:\n $error")
                        }
                    }
                    .also { r -> Providers.instance?.setFailureProvider(RuleFailureSupplier(r)) }
            }
        }.filter {
            !it.value
        }.let {
            if (it.isNotEmpty()) {
                RuleEvaluationResult(it[0].ruleDescription, false)
            } else {
                // With no failures, including an empty rule list, the result passes without
                // descriptions.
                RuleEvaluationResult(value = true)
            }
        }


        if (!result.value) {
            // Picks the first description in the current locale's language, else the first English
            // one; first throws if there is no English entry.
            lastDescription = result.ruleDescription.filter {
                it.language == localeManager.currentLocale().language
            }
                .let {
                    if (it.isNotEmpty()) {
                        it[0]
                    } else {
                        result.ruleDescription.first { it.language == "en" }
                    }
                }.description
        }

        return result
    }

}

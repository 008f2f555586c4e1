/*
 * Captures the generic List<Rule> type so Jackson can deserialize rule lists.
 */
package app.rules

import com.fasterxml.jackson.core.type.TypeReference
import sk.it.cert_core.features.business_rules.Rule

class RuleListTypeReference : TypeReference<List<Rule>>()

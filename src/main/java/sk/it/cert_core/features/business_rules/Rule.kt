/*
 * Holds one business rule as Jackson reads it: identifier, per-language descriptions, and logic
 * kept as a raw JSON tree.
 */
package sk.it.cert_core.features.business_rules

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

import java.io.Serializable

@Keep
data class Rule(
    @JsonProperty("Identifier") var id: String,
    @JsonProperty("Description") var description: List<Description>,
    @JsonProperty("Logic") var logic: JsonNode
) : Serializable

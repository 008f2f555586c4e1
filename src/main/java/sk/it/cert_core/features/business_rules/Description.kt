/*
 * Pairs a description text with its language, read by Jackson from the "lang" and "desc" keys.
 */
package sk.it.cert_core.features.business_rules

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@Keep
data class Description(
    @JsonProperty("lang") var language: String,
    @JsonProperty("desc") var description: String
) : Serializable

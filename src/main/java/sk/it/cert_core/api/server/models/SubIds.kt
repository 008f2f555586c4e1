/*
 * JSON model of an identifier with the keys "c", "i" and "t"; only "i" has no default value.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubIds(
    @Json(name = "c") var country: String = "sk",
    @Json(name = "i") var identifierNumber: String,
    @Json(name = "t") var identifierType: String = "nn",
)

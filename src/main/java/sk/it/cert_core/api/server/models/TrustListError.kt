/*
 * JSON model of an error response with a required "_status" and an optional "_error".
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustListError(
    @Json(name = "_status") val status: String,
    @Json(name = "_error") val error: String?
)

/*
 * Error payload with a required _status string and an optional _error message.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCertsError(
    @Json(name = "_status")
    val _status: String,
    @Json(name = "_error")
    val _error: String?,
) {
}

/*
 * Response model with a required _status string and an optional _error message.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CertificateValidityResult(
        @Json(name = "_error")
        val error: String?,

        @Json(name = "_status")
        val status: String,
)

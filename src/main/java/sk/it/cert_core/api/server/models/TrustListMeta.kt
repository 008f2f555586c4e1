/*
 * Holds a single required integer, total, read from the key total.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustListMeta(
    @Json(name = "total")
    val total: Int,
) {
}

/*
 * Wraps a list of Int ids as one JSON object under the key pinnedCertificateDbIds.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinnedCertificates(
    @Json(name = "pinnedCertificateDbIds") val pinnedCertificateDbIds: List<Int>
)

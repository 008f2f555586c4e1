/*
 * Holds one record (an Int id, an OffsetDateTime dateAdded, an isVerified flag and a cert string),
 * each mapped to a JSON key of the same name.
 */
package sk.it.cert_core.entities.preferences

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Ct(
    @Json(name = "id") val id: Int,
    @Json(name = "dateAdded") val dateAdded: OffsetDateTime,
    @Json(name = "isVerified") val isVerified: Boolean,
    @Json(name = "cert") val cert: String
)

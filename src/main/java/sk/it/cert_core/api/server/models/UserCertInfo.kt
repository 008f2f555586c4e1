/*
 * Describes one user certificate: dgcid, dgc_type and is_valid are required, and the generated_at,
 * valid_from and valid_to timestamps may each be null.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class UserCertInfo(
    @Json(name = "dgcid")
    val dgcid: String,
    @Json(name = "dgc_type")
    val dgc_type: String,
    @Json(name = "is_valid")
    val is_valid: Boolean,
    @Json(name = "generated_at")
    val generated_at: OffsetDateTime?,
    @Json(name = "valid_from")
    val valid_from: OffsetDateTime?,
    @Json(name = "valid_to")
    val valid_to: OffsetDateTime?,
) {
}

/*
 * Data model of one trust list entry, mapped from JSON keys that include "time_stamp". The
 * timestamp may be null, while every other field is a required string.
 */
package sk.it.cert_core.api.server.models

import org.threeten.bp.OffsetDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrustListItems(
    @Json(name = "kid") val kid: String,
    @Json(name = "time_stamp") val timeStamp: OffsetDateTime?,
    @Json(name = "country") val country: String,
    @Json(name = "thumbprint") val thumbprint: String,
    @Json(name = "rawdata") val rawdata: String,
    @Json(name = "signature") val signature: String,
)

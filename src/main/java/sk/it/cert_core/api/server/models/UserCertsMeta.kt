/*
 * Meta block holding an optional total count, read from "total".
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCertsMeta(
    @Json(name = "total")
    val total: Int?
)

/*
 * Wraps a list of UserCertInfo under _items together with the response's _status, optional _error
 * and optional _meta; items defaults to an empty list.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCertsList(
    @Json(name = "_items")
    val items: List<UserCertInfo>? = emptyList(),
    @Json(name = "_status")
    val _status: String,
    @Json(name = "_error")
    val _error: String?,
    @Json(name = "_meta")
    val _meta: UserCertsMeta?,
)

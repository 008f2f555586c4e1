/*
 * Trust list response: a list of items that defaults to empty when _items is absent, a required
 * _status, and optional _error and _meta values.
 */
package sk.it.cert_core.api.server.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SkitTrustList(
        @Json(name = "_items")
        val items: List<TrustListItems> = listOf(),

        @Json(name = "_status")
        val _status: String,

        @Json(name = "_error")
        val _error: String?,

        @Json(name = "_meta")
        val _meta: TrustListMeta?,
)

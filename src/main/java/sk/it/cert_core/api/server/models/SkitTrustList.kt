package sk.it.cert_core.api.server.models

import n0.h.a.q
import n0.h.a.u

/**
 * items defaults to an empty list when _items is missing; _status is required.
 */
@u(generateAdapter = true)
public data class SkitTrustList(
        @q(name = "_items")
        val items: List<TrustListItems> = listOf(),

        @q(name = "_status")
        val _status: String,

        @q(name = "_error")
        val _error: String?,

        @q(name = "_meta")
        val _meta: TrustListMeta?,
)

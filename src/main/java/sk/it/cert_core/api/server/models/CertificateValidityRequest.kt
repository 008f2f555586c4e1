package sk.it.cert_core.api.server.models

import n0.h.a.q
import n0.h.a.u

/**
 * The JSON key sub_ids maps to the property neznam; renaming the property keeps the wire name.
 */
@u(generateAdapter = true)
public data class CertificateValidityRequest(
    @q(name = "dgcid")
    val certId: String,

    @q(name = "sub_ids")
    val neznam: List<SubIds>
)

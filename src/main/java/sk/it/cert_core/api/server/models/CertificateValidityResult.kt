package sk.it.cert_core.api.server.models

import n0.h.a.q
import n0.h.a.u

/**
 * error may be absent or null, but status is required.
 */
@u(generateAdapter = true)
public data class CertificateValidityResult(
        @q(name = "_error")
        val error: String?,

        @q(name = "_status")
        val status: String,
)

// Stand-in for hcert-kotlin (ehn.techiop.hcert.kotlin): what the chain stages record while decoding.
package ehn.techiop.hcert.kotlin.chain

import kotlinx.datetime.Instant

class VerificationResult {
    var expirationTime: Instant? = null
    var error: Error? = null

    override fun toString() =
        "VerificationResult(expirationTime=$expirationTime, error=$error)"
}

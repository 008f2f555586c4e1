/*
 * Returns true only for an error certificate whose error is either an expired CWT or an expired
 * public key.
 */
package app.cert.expiry

import ehn.techiop.hcert.kotlin.chain.Error as ChainError
import sk.it.cert_core.features.cert_parser.data.Certificate

class KeyExpiredErrorCheck(
    private val certificate: Certificate
) : () -> Boolean {

    override fun invoke(): Boolean {
        return (certificate is Certificate.Error)
                && (certificate.error == ChainError.CWT_EXPIRED || certificate.error == ChainError.PUBLIC_KEY_EXPIRED)
    }

}

/*
 * Returns true for a recovery certificate whose end date is before today, but only when its
 * expiration time is missing or still in the future.
 */
package app.cert.expiry

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import sk.it.cert_core.features.cert_parser.data.Certificate

class RecoveryExpiredCheck(
    private val certificate: Certificate
) : () -> Boolean {

    override fun invoke(): Boolean {
        val anyExpired = certificate.expirationTime?.let { it <= Instant.now() } ?: false
        return !anyExpired && (certificate as? Certificate.Recovery)?.toDate?.let {  it.isBefore(LocalDate.now()) } ?: false
    }

}

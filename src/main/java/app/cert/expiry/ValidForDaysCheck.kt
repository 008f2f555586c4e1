/*
 * Returns true when the certificate's expiration time lies strictly after now plus the given
 * number of days; a null day count gives false.
 */
package app.cert.expiry

import org.threeten.bp.Instant
import org.threeten.bp.Period
import sk.it.cert_core.features.cert_parser.data.Certificate

class ValidForDaysCheck(
    private val certificate: Certificate,
    private val days: Int?
) : () -> Boolean {

    override fun invoke(): Boolean {
        val days = days ?: return false
        val now = Instant.now()
        val limit = Period.ofDays(days).addTo(now) as Instant
        return limit < certificate.expirationTime
    }

}

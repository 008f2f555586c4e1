/*
 * Reports whether a certificate is still unexpired but will expire within the given number of days
 * from now; a null day count always gives false.
 */
package app.cert.expiry

import org.threeten.bp.Instant
import org.threeten.bp.Period
import sk.it.cert_core.features.cert_parser.data.Certificate

class ExpiringWithinDaysCheck(
    private val certificate: Certificate,
    private val days: Int?
) : () -> Boolean {

    override fun invoke(): Boolean {
        val days = days ?: return false
        val now = Instant.now()
        return when {
            now < certificate.expirationTime -> {
                // Example: with days = 7 the limit is now plus seven days, and the check is true
                // when expiry falls on or before that moment.
                val limit = Period.ofDays(days).addTo(now) as Instant
                limit >= certificate.expirationTime
            }
            else -> false
        }
    }

}

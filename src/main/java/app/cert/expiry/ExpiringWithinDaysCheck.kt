package app.cert.expiry

import a1.c.a.c
import a1.c.a.k
import sk.it.cert_core.features.cert_parser.data.Certificate

/**
 * True only when a non-null day count is set and the certificate has not yet expired.
 */
class ExpiringWithinDaysCheck(
    private val certificate: Certificate,
    private val days: Int?
) : () -> Boolean {

    override fun invoke(): Boolean {
        // A null day count turns the check off.
        val days = days ?: return false
        val now = c.J()
        return when {
            now < certificate.expirationTime -> {
                val limit = k.b(days).a(now) as c
                limit >= certificate.expirationTime
            }
            else -> false
        }
    }

}

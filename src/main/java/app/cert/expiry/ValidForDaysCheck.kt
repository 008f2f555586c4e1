package app.cert.expiry

import a1.c.a.c
import a1.c.a.k
import sk.it.cert_core.features.cert_parser.data.Certificate

class ValidForDaysCheck(
    private val certificate: Certificate,
    private val days: Int?
) : () -> Boolean {

    /**
     * Needs a non-null day count; no check that the certificate is already expired.
     */
    override fun invoke(): Boolean {
        val days = days ?: return false
        val now = c.J()
        val limit = k.b(days).a(now) as c
        return limit < certificate.expirationTime
    }

}

/*
 * Matches only certificate-validity exceptions whose HTTP error code equals the given status's
 * code; every other throwable is rejected.
 */
package app.error.map

import app.error.matcher.ErrorMatcher
import app.verify.api.ApiStatusCode
import sk.it.cert_core.api.server.CertificateValidityException

class CertValidityMatcher(
    private val errorCodes: ApiStatusCode,
) : ErrorMatcher {
    override fun matches(throwable: Throwable): Boolean {
        return throwable is CertificateValidityException &&
                throwable.httpErrorCode == errorCodes.httpStatusCode
    }
}

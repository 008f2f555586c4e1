package app.error.map

import app.error.matcher.ErrorMatcher
import app.verify.api.ApiErrorCode
import sk.it.cert_core.api.server.ImportCertException

class ImportCertMatcher(
    private val errorCodes: ApiErrorCode,
) : ErrorMatcher {
    /**
     * An import failure only matches error codes whose status code is 0.
     */
    override fun matches(throwable: Throwable): Boolean {
        // an import failure only matches error codes whose status code is 0
        return throwable is ImportCertException &&
                errorCodes.httpStatusCode == 0
    }
}

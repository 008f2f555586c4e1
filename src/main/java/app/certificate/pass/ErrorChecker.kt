/*
 * Contract that reduces a list of fetch errors to a single error, or to null when none applies.
 */
package app.certificate.pass

import sk.it.cert_core.entities.AppError

interface ErrorChecker {

    companion object {
        const val START_INDEX = 0
    }

    suspend fun check(fetchErrors: List<AppError>): AppError?

}

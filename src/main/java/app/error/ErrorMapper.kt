package app.error

import app.error.matcher.ErrorMatcher

/**
 * Each pair joins a matcher with the builder of the data for the throwable it matches.
 */
interface ErrorMapper {

    /**
     * Maps given throwable based on given error matchers.
     */
    fun mapError(
        throwable: Throwable,
        vararg errorMatchers: Pair<ErrorMatcher, (Throwable) -> ErrorData>,
    ) : ErrorData
}

package app.error.matcher

/**
 * Matches throwable to find appropriate error message for.
 */
interface ErrorMatcher {
    /**
     * Returns true when this matcher applies to the throwable.
     */
    fun matches(throwable: Throwable): Boolean
}

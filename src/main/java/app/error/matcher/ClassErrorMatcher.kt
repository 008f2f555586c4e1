package app.error.matcher

/**
 * Matches throwable by its class.
 */
class ClassErrorMatcher(
    private val clazz: Class<*>,
): ErrorMatcher {
    override fun matches(throwable: Throwable): Boolean {
        // True for the class itself and for any subclass.
        return clazz.isInstance(throwable)
    }
}

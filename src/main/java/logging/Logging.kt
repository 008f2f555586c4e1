package logging

/**
 * Holds the app's logger; null until one is set, so callers log through `logger?.log { }`.
 */
object Logging {
    var logger: Logger? = null

    /**
     * The message is built only if the logger writes it.
     */
    fun interface Logger {
        /**
         * The lambda may never run, so it should have no side effects.
         */
        fun log(message: () -> Any?)
    }
}

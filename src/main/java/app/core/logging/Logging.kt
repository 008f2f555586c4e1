package app.core.logging

/**
 * Holds the writer for the security code's log; null until one is set.
 */
object Logging {
    var writer: Writer? = null

    /**
     * Messages and throwables are built only if the writer writes them.
     */
    interface Writer {
        /**
         * The lambdas defer building, so a writer that drops a message pays nothing for it.
         */
        fun logMessage(message: () -> String)
        fun logThrowable(throwable: () -> Throwable)
    }
}

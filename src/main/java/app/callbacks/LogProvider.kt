package app.callbacks

/**
 * Receives log messages; the message is built only when a logger is set.
 */
interface Logger {
    /**
     * Only the logger runs the lambda, so a message costs nothing without one.
     */
    fun log(message: () -> String)
}

/**
 * Global slot for the logger; starts null, so nothing is logged until one is set.
 */
object LogProvider {
    var logger: Logger? = null
}

package app.logging

import app.callbacks.ResultCallbacks

/**
 * Where the app's log output is reported: set by the app initializer at start-up.
 */
object Logging {
    /**
     * Null until start-up sets it, so every reader has to handle null.
     */
    var errorReporter: ResultCallbacks? = null
}

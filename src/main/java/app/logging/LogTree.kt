package app.logging

import app.callbacks.ResultCallbacks
import timber.log.Timber

/**
 * Debug log tree: writes to the system log and hands each message to the error reporter, and each
 * logged throwable as a failure.
 */
class LogTree(private val errorReporter: ResultCallbacks) : Timber.DebugTree() {

    /**
     * Every call hands the latest message on as the title; a failure is set only when a throwable
     * comes with it.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        errorReporter.setTitleProvider { message }
        if (t != null) {
            errorReporter.setFailureProvider { t }
        }
    }
}

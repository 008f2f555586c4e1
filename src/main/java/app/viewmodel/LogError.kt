package app.viewmodel

import timber.log.Timber

/**
 * Logs a failure that happened while rendering a state.
 */
internal fun logError(e: Throwable) {
    // This only logs; the failure is not rethrown to the renderer.
    Timber.e(e)
}

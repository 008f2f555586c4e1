package app.text.spans

import timber.log.Timber

/**
 * Reports an error met while applying spans; the caller skips that span and goes on.
 */
internal fun crash(e: Exception) {
    // This only logs and never rethrows, so span application goes on.
    Timber.e(e)
}

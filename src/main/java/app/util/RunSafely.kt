package app.util

/**
 * Runs the block and hands any failure to onError (or drops it when there is none), so a failing
 * optional step does not stop its caller.
 */
suspend fun runSafely(block: suspend () -> Unit, onError: ((Throwable) -> Unit)?) {
    // Only Exception is caught, so an Error still reaches the caller.
    try {
        block()
    } catch (e: Exception) {
        onError?.invoke(e)
    }
}

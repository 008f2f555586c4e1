package app.common

/**
 * Hands one record (a crash-log line or a recorded exception) to the crash reporter by running it.
 */
fun sendRecord(action: () -> Unit) {
    // Runs on the calling thread, and an exception from the action reaches the caller.
    action()
}

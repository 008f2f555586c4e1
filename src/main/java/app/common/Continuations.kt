package app.common

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation only while it is still active, so a late or second callback is ignored.
 */
fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
    // A second resume would throw IllegalStateException, so an inactive continuation is skipped
    // instead.
    if (continuation.isActive) {
        continuation.resume(value)
    }
}

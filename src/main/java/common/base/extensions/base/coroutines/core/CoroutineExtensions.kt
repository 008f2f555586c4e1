package common.base.extensions.base.coroutines.core

import dispatch.android.viewmodel.DispatchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launches the block in the view model's scope, so it is cancelled when the view model is cleared.
 */
fun DispatchViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/**
 * Runs the block and returns only once at least the given number of seconds have passed since the
 * start, so a screen shown while it runs stays up for that minimum time.
 */
suspend fun <T> runTimed(minimumSeconds: Long, block: suspend () -> T): T {
    val start = System.currentTimeMillis()
    // A block that throws propagates at once, without the minimum wait.
    val result = block()
    // For example, with a 2 s minimum and a 500 ms block, it waits 1500 ms more; a block longer
    // than the minimum adds no wait.
    val remaining = minimumSeconds * 1000 - (System.currentTimeMillis() - start)
    if (remaining > 0) delay(remaining)
    return result
}

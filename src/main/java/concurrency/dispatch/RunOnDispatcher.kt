package concurrency.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the block on the main thread (at once when already there), as LiveData value writes need.
 */
suspend fun <T> runOnDispatcher(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main.immediate, block)

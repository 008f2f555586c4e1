package lazy.holder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the block on the main thread (at once when already there), as LiveData value writes need.
 */
suspend fun <T> withMainContext(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main.immediate, block)

/**
 * This alias and the ones below run the block on the main dispatcher and ignore any dispatcher in
 * the caller's context.
 */
suspend fun <T> withDispatcher(block: suspend CoroutineScope.() -> T): T = withMainContext(block)

suspend fun <T> withDispatch(block: suspend CoroutineScope.() -> T): T = withMainContext(block)

suspend fun <T> dispatch(block: suspend CoroutineScope.() -> T): T = withMainContext(block)

/**
 * The same main-thread helpers, as members.
 */
object CoroutineDispatch {
    suspend fun <T> dispatch(block: suspend CoroutineScope.() -> T): T = withMainContext(block)

    suspend fun <T> runOnDispatcher(block: suspend CoroutineScope.() -> T): T = withMainContext(block)

    // The block gets the main-thread scope as an argument rather than as receiver.
    suspend fun <T> runIn(dispatcher: suspend (CoroutineScope) -> T): T = withMainContext { dispatcher(this) }
}

/**
 * The main-thread helper under its short name.
 */
object k {
    /**
     * Same as withMainContext.
     */
    suspend fun <T> c(block: suspend CoroutineScope.() -> T): T = withMainContext(block)
}

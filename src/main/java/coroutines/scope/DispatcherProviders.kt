package coroutines.scope

import dispatch.core.DefaultDispatcherProvider
import dispatch.core.DispatcherProvider

/**
 * Gives the dispatcher provider the app uses.
 */
object DispatcherProviders {
    /**
     * Looked up on each call; this object keeps no copy.
     */
    fun getDefault(): DispatcherProvider = DefaultDispatcherProvider.get()
}

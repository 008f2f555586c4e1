package coroutines.scope

import dispatch.core.DispatcherProvider
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * App scope on the default dispatcher; the dispatcher provider stays in the context, so dispatch
 * helpers launched from it find the same dispatchers.
 */
class AppScopeImpl(job: Job, dispatcherProvider: DispatcherProvider) : AppScope {
    /**
     * The job parents every coroutine launched here, so cancelling it stops them all.
     */
    override val coroutineContext: CoroutineContext = job + dispatcherProvider + dispatcherProvider.default
}

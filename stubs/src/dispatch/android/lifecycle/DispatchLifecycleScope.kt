// Stand-in for dispatch-android-lifecycle (com.rickbusarow.dispatch), not served: a main-immediate
// coroutine scope bound to a Lifecycle, cancelled when the lifecycle is destroyed.
package dispatch.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dispatch.android.lifecycle.internal.DispatchLifecycleScopeStore
import dispatch.core.MainImmediateCoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class DispatchLifecycleScope(
    val lifecycle: Lifecycle,
    coroutineContext: CoroutineContext = dispatch.core.MainImmediateCoroutineScope(SupervisorJob()).coroutineContext
) : MainImmediateCoroutineScope {

    override val coroutineContext: CoroutineContext = coroutineContext

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cancel()
        } else {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) cancel()
            })
        }
    }
}

/** The scope of this owner's lifecycle, created once per lifecycle. */
val LifecycleOwner.dispatchLifecycleScope: DispatchLifecycleScope
    get() = DispatchLifecycleScopeStore.get(lifecycle)

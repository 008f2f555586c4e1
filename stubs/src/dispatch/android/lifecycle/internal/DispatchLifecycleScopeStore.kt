// Stand-in for dispatch-android-lifecycle's internal scope store (com.rickbusarow.dispatch), not
// served: one DispatchLifecycleScope per Lifecycle, dropped when that lifecycle is destroyed.
package dispatch.android.lifecycle.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import dispatch.android.lifecycle.DispatchLifecycleScope
import java.util.concurrent.ConcurrentHashMap

object DispatchLifecycleScopeStore {

    private val map = ConcurrentHashMap<Lifecycle, DispatchLifecycleScope>()

    fun get(lifecycle: Lifecycle): DispatchLifecycleScope {
        map[lifecycle]?.let { return it }
        val scope = DispatchLifecycleScope(lifecycle)
        val existing = map.putIfAbsent(lifecycle, scope)
        if (existing != null) return existing
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) map.remove(lifecycle)
            })
        } else {
            map.remove(lifecycle)
        }
        return scope
    }
}

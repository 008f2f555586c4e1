package app.callbacks

import androidx.lifecycle.LifecycleOwner

/**
 * Exposes the lifecycle owner that renders the state.
 */
interface StateSource {
    fun getLifecycleOwner(): LifecycleOwner
}

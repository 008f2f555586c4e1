package sk.it.cert_core.features.onboarding

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel
import ui.base.UiState

/**
 * Renders each view state of type T while the owner is active.
 */
internal inline fun <reified T : Any> BaseViewModel<*>.observeStates(owner: LifecycleOwner, crossinline doOnState: (T) -> Unit) {
    // Exact-class lookup: a stream registered under a supertype of T is not found, unlike in
    // observeEvents.
    val stream = stateFlows[T::class]
    if (stream == null) {
        log("ViewStateStream for type ${T::class.java.simpleName} not found")
        return
    }
    stream.observe(owner) { state -> if (state is T) doOnState(state) }
}

/**
 * Delivers each one-time event of type T while the owner is active.
 */
internal inline fun <reified T : UiState> BaseViewModel<*>.observeEvents(owner: LifecycleOwner, crossinline doOnEvent: (T) -> Unit) {
    // Takes the first entry whose type is T or a supertype of T. When several match, the map's
    // iteration order decides.
    val stream = eventChannels.entries.firstOrNull { (type, _) ->
        type.java.isAssignableFrom(T::class.java) || type == T::class
    }?.value
    if (stream == null) {
        log("EventStream for type ${T::class.java.simpleName} not found")
        return
    }
    // Values of other types on a shared stream are skipped.
    stream.observe(owner) { event -> if (event is T) doOnEvent(event) }
}

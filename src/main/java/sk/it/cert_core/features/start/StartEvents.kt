package sk.it.cert_core.features.start

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel
import ui.base.UiState

/**
 * Delivers each one-time event of type T to doOnNext while the owner is active; the stream is the
 * one registered for T or for one of its supertypes.
 */
internal inline fun <reified T : UiState> BaseViewModel<*>.observeEvents(owner: LifecycleOwner, crossinline doOnNext: (T) -> Unit) {
    // Takes the first entry whose type is T or a supertype of it. When several match, the map's
    // iteration order picks one.
    val stream = eventChannels.entries.firstOrNull { (type, _) ->
        type.java.isAssignableFrom(T::class.java) || type == T::class
    }?.value
    if (stream == null) {
        log("EventStream for type ${T::class.java.simpleName} not found")
        return
    }
    // Events of other types on the same stream are skipped.
    stream.observe(owner) { event -> if (event is T) doOnNext(event) }
}

package common.lifecycle.events.observe.stream.ext

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.BaseViewModel
import ui.base.UiState

/**
 * Delivers each one-time event of type T to [onEvent] while [owner] is active, logging each
 * through [onLog]; a missing stream is only logged.
 */
inline fun <reified T : UiState> BaseViewModel<*>.observeEvents(
    owner: LifecycleOwner,
    noinline onLog: (String) -> Unit,
    noinline onEvent: (T) -> Unit
) {
    // This takes the first stream whose key is T or a subtype of T; when several keys match, the
    // map's order decides.
    val stream = eventChannels.entries.firstOrNull { (type, _) -> type.java.isAssignableFrom(T::class.java) }?.value
    if (stream == null) {
        onLog("EventStream for type ${T::class.java.simpleName} not found")
        return
    }
    stream.observe(owner) { event ->
        onLog("Received one time event: $event")
        // Events of other types on that stream are skipped, though they are still logged.
        if (event is T) onEvent(event)
    }
}

package common.lifecycle.events.observe.stream.ext

import app.viewmodel.BaseViewModel

/**
 * Observes the view model's one-time events of type T for as long as the view model lives; an
 * event that the observer fails on is passed to onLog. A missing channel is logged.
 */
inline fun <reified T : Any> BaseViewModel<*>.observeEvents(
    noinline onLog: (String) -> Unit,
    noinline onEvent: (T) -> Unit
) {
    val channel = eventChannels.entries.firstOrNull { it.key.java.isAssignableFrom(T::class.java) }?.value
    if (channel == null) {
        onLog("EventStream for type ${T::class.java.simpleName} not found")
        return
    }
    channel.observeForever { event ->
        try {
            (event as? T)?.let(onEvent)
        } catch (e: Exception) {
            onLog("Event observer failed: $e")
        }
    }
}

package app.core.ui.state.observe.extensions

import androidx.lifecycle.LiveData
import app.callbacks.StateSource
import app.viewmodel.BaseViewModel
import app.viewmodel.RenderObserver
import ui.base.UiState
import ui.base.ViewState

/**
 * Renders each state of the stream for as long as the source's lifecycle is active; a missing
 * stream renders nothing.
 */
fun <T> observeViewState(
    stream: LiveData<T>?,
    source: StateSource,
    onRendered: (T) -> Unit,
    onRender: (String) -> Unit,
    distinct: Boolean
) {
    // A null stream is skipped without any error. The distinct flag is handed to RenderObserver,
    // not applied to the stream.
    stream?.observe(source.getLifecycleOwner(), RenderObserver(distinct, source, onRender, onRendered))
}

/**
 * Delivers the view model's one-time ViewState events (navigation, loading, errors) to the source.
 */
fun observeEvents(viewModel: BaseViewModel<*>, source: StateSource, onEvent: (UiState) -> Unit) {
    // Null events are dropped, and a missing ViewState channel observes nothing.
    viewModel.eventChannels[ViewState::class]?.observe(source.getLifecycleOwner()) { event ->
        if (event != null) onEvent(event)
    }
}

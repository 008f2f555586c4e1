package app.arch

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.qr.viewmodel.InitCoroutine
import app.qr.viewmodel.QrRecognizedCoroutine
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Runs a screen action (camera launch or bind) at once, on the calling thread.
 */
fun launchAction(action: () -> Unit) = action()

/**
 * Launches the job in the view model's scope, so it outlives the screen's views.
 */
fun launchInScope(viewModel: BaseViewModel<*>, job: InitCoroutine) =
    viewModel.viewModelScope.launch { job.run() }

/**
 * Same as the InitCoroutine overload; the job is cancelled along with the view model's scope when
 * the view model is cleared.
 */
fun launchInScope(viewModel: BaseViewModel<*>, job: QrRecognizedCoroutine) =
    viewModel.viewModelScope.launch { job.run() }

/**
 * Observes a state stream; with lazyState only changed states are delivered. A missing stream or a
 * failing observer is reported to onError.
 */
fun <T> LiveData<T>?.observeStates(
    owner: LifecycleOwner,
    onState: (T) -> Unit,
    onError: (String) -> Unit,
    lazyState: Boolean = false
) {
    // A null stream is reported once and nothing is observed, so the screen never gets a state
    // from it.
    if (this == null) {
        onError("State stream not found")
        return
    }
    // distinctUntilChanged drops a state equal to the last one delivered, so the same state is not
    // rendered twice in a row.
    val stream = if (lazyState) Transformations.distinctUntilChanged(this) else this
    stream.observe(owner) { state ->
        try {
            onState(state)
        } catch (e: Exception) {
            onError("State observer failed: $e")
        }
    }
}

/**
 * Observes a one-time event stream; a missing stream or a failing observer is reported to onError.
 */
fun <T> observeEvents(
    events: LiveData<T>?,
    owner: LifecycleOwner,
    onEvent: (T) -> Unit,
    onError: (String) -> Unit
) {
    if (events == null) {
        onError("Event stream not found")
        return
    }
    events.observe(owner) { event ->
        try {
            onEvent(event)
        } catch (e: Exception) {
            onError("Event observer failed: $e")
        }
    }
}

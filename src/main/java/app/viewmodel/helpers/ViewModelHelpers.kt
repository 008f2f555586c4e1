package app.viewmodel.helpers

import android.os.Looper
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.base.SingleLiveEvent
import ui.base.UiState
import ui.base.ViewState

/**
 * Adds the item unless the list already holds it.
 */
fun <T> MutableList<T>.addUnique(item: T) {
    // The list is searched by equals on each call, so each call costs time linear in the list
    // size.
    if (!contains(item)) add(item)
}

/**
 * Launches a block that emits states in the view model's scope.
 */
fun BaseViewModel<*>.launchEmit(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/**
 * Posts a navigation event on the one-time ViewState channel.
 */
fun BaseViewModel<*>.emitNavigation(event: ViewState.NavigateNext) {
    // Without a registered ViewState stream, the event is dropped without any log.
    val stream = eventChannels[ViewState::class] ?: return
    log("Posting one time event: $event")
    // On the main thread the value is set at once; from any other thread it is posted and arrives
    // later.
    if (Looper.myLooper() == Looper.getMainLooper()) stream.value = event else stream.postValue(event)
}

/**
 * Posts a one-time ViewState event (loading, idle, error, navigation) on the ViewState channel.
 */
fun BaseViewModel<*>.emitViewState(event: ViewState) {
    val stream = eventChannels[ViewState::class] ?: return
    log("Posting one time event: $event")
    // This posts exactly like emitNavigation but accepts any ViewState.
    if (Looper.myLooper() == Looper.getMainLooper()) stream.value = event else stream.postValue(event)
}

/**
 * Registers a one-time event stream for T; registering again replaces the earlier stream.
 */
inline fun <reified T : UiState> BaseViewModel<*>.registerOneTimeEvent() {
    log("Registering one time event for type: ${T::class.java.simpleName} in  ${this.javaClass.simpleName}")
    eventChannels[T::class] = SingleLiveEvent<UiState>()
}

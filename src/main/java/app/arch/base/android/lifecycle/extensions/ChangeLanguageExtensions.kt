package app.arch.base.android.lifecycle.extensions

import android.app.Activity
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import app.locale.LocaleManager
import app.locale.recreateWithLocale
import app.changelanguage.ChangesConfirmedCoroutine
import app.changelanguage.LoadLanguagesCoroutine
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.base.UiState
import ui.base.ViewState

/**
 * Runs the confirmed language change in the view model's scope.
 */
fun BaseViewModel<*>.launch(job: ChangesConfirmedCoroutine): Job = viewModelScope.launch { job.run() }

/**
 * Loads the offered languages in the view model's scope.
 */
fun BaseViewModel<*>.launch(job: LoadLanguagesCoroutine): Job = viewModelScope.launch { job.run() }

/**
 * Renders each view state of type T while the owner is active.
 */
inline fun <reified T : Any> BaseViewModel<*>.observeViewState(owner: LifecycleOwner, crossinline onState: (T) -> Unit) {
    // Looks up the stream by the exact class T, and only a missing stream is logged; values of
    // other types on the stream are skipped.
    stateFlows[T::class]?.observe(owner) { state -> if (state is T) onState(state) }
        ?: log("ViewStateStream for type ${T::class.java.simpleName} not found")
}

/**
 * Delivers the generic one-time ViewState events (loading, idle, error, navigation).
 */
fun BaseViewModel<*>.observeBaseEvents(owner: LifecycleOwner, onEvent: (ViewState) -> Unit) {
    // Unlike observeEvent, a missing ViewState channel is ignored with nothing logged.
    eventChannels[ViewState::class]?.observe(owner) { event -> if (event is ViewState) onEvent(event) }
}

/**
 * Delivers each one-time event of type T while the owner is active.
 */
inline fun <reified T : UiState> BaseViewModel<*>.observeEvent(owner: LifecycleOwner, crossinline onEvent: (T) -> Unit) {
    // Takes the first channel keyed by T or a supertype of T, so a channel registered for a parent
    // type also serves T; with several matches, the map's iteration order decides.
    eventChannels.entries.firstOrNull { (type, _) -> type.java.isAssignableFrom(T::class.java) || type == T::class }
        ?.value?.observe(owner) { event -> if (event is T) onEvent(event) }
        ?: log("EventStream for type ${T::class.java.simpleName} not found")
}

/**
 * Applies the locale manager's language to this activity by building its screens again; the
 * screens inside the container come back in that language.
 */
fun Activity.applyLocale(localeManager: LocaleManager, @IdRes containerId: Int) {
    // Recreation rebuilds the whole activity, so state kept neither in its saved instance state
    // nor in a view model is lost.
    recreateWithLocale(localeManager)
}

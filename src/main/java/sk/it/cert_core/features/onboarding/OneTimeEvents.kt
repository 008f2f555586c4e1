package sk.it.cert_core.features.onboarding

import app.viewmodel.BaseViewModel
import ui.base.SingleLiveEvent
import ui.base.UiState

/**
 * Registers a one-time event stream for T; registering again replaces the earlier stream.
 */
internal inline fun <reified T : UiState> BaseViewModel<*>.registerOneTimeEvent() {
    log("Registering one time event for type: ${T::class.java.simpleName} in  ${this.javaClass.simpleName}")
    eventChannels[T::class] = SingleLiveEvent<UiState>()
}

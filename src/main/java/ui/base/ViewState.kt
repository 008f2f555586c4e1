package ui.base

import app.error.ErrorData

/**
 * Sealed, so only this file's types are these generic view states.
 */
sealed class ViewState : UiState {
    object Idle: ViewState()
    /**
     * The error type is covariant, so any ErrorData subtype fits.
     */
    data class Error<out RAppError: ErrorData>(val error: RAppError) : ViewState()
    data class NavigateNext(val data: Any? = null) : ViewState()
    data class Loading(val isLoading: Boolean) : ViewState()
    data class FullScreenLoading(val isLoading: Boolean) : ViewState()
}

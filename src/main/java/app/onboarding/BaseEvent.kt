/*
 * Sealed one-time UI events, including a language-change notification.
 */
package app.onboarding

import ui.base.UiState

sealed class BaseEvent : UiState {
    object LanguageChangeEvent : BaseEvent()
}

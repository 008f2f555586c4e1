/*
 * Sealed UI state for changing language, whose only case is Default.
 */
package app.changelanguage

import ui.base.UiState

sealed class LanguageChangeBase : UiState {

    object Default : LanguageChangeBase()

}

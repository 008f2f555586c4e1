package app.changelanguage

import app.ui.dialog.language.DialogItem

/**
 * Defaults give an empty list and a disabled button until languages load.
 */
data class LanguageChangeViewState(

    val availableLanguages: List<DialogItem> = emptyList(),

    val enableButton: Boolean = false

) {
    /** The languages as the screen reads them. */
    val languages: List<DialogItem> get() = availableLanguages
}

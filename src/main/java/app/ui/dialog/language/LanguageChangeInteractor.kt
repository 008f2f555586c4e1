/*
 * Contract for showing the language picker and returning the chosen Locale, plus reading language
 * display names.
 */
package app.ui.dialog.language

import java.util.Locale
import sk.it.utils.StringResource

interface LanguageChangeInteractor {
    suspend fun showChangeLanguageBottomSheet(
        languages: List<String>,
        title: StringResource,
        buttonTitle: StringResource,
    ): Locale
    fun getLanguageName(locale: Locale): String
    fun getCurrentLanguage(): String
}

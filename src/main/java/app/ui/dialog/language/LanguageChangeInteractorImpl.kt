package app.ui.dialog.language

import app.callbacks.Providers
import app.locale.LocaleManager
import java.util.Locale
import sk.it.utils.StringResource
import timber.log.Timber

class LanguageChangeInteractorImpl(
    private val languageChangeDialogManager: LocaleResolver,
    private val localeManager: LocaleManager,
) : LanguageChangeInteractor {
    /**
     * @param title - title of the dialog
     * @param buttonTitle - title of the button
     * @param languages
     * ISO-639-1 list of languages to show
     * (i.e. "en", "ru", "de", "hu", "sk")
     *
     *
     * @return Locale
     */
    override suspend fun showChangeLanguageBottomSheet(
        languages: List<String>,
        title: StringResource,
        buttonTitle: StringResource,
    ): Locale {
        // Any failure from the dialog, including a missing activity, is reported as a crash and
        // falls back to the current locale, so callers always get a Locale back.
        return try {
            languageChangeDialogManager.resolveLocale(languages, title, buttonTitle)
        } catch (e: Exception) {
            Timber.e(e)
            Providers.instance?.setCrashProvider { e }
            localeManager.currentLocale()
        }
    }

    override fun getLanguageName(locale: Locale): String = localeManager.languageName(locale)

    /**
     * The current locale's name, not its tag.
     */
    override fun getCurrentLanguage(): String = localeManager.languageName(localeManager.currentLocale())
}

package app.locale

import android.app.Application
import android.view.View
import dev.b3nedikt.reword.transformer.ViewTransformer
import java.util.Locale
import sk.it.arch_android_business.entities.locale_change.models.Translations

/**
 * The app's language: the chosen locale, kept between launches and applied to the application and
 * its activities, and the remote translations that replace the bundled texts.
 */
interface LocaleManager {

    /**
     * config gives the default locale, used until one is chosen or when a choice is reverted, and
     * the activity that starts the app.
     */
    fun initialize(application: Application, config: LocaleConfig)

    /**
     * The locale the manager applies, which is the stored choice or the config's default.
     */
    fun currentLocale(): Locale

    /**
     * Sets the texts of the view and of the views under it again in the current locale.
     */
    fun localize(view: View)

    /**
     * ISO 639 language of the current locale, as Locale.language gives it.
     */
    fun currentLanguage(): String

    fun currentLanguageCode(): String

    /**
     * Stores the locale and applies it to the application; activities take it when they are
     * created again (see recreateWithLocale).
     */
    fun setLocale(locale: Locale)

    /**
     * The language's name in the current locale, e.g. "Slovak" while the app is in English.
     */
    fun languageName(locale: Locale): String

    /**
     * The language's name in that language itself, e.g. "Slovenčina".
     */
    fun displayName(locale: Locale): String

    /**
     * Keeps the remote texts of one locale; string resources of that name then read them.
     */
    fun applyTranslations(translations: Translations)

    /**
     * The transformers that set the texts of the app's own views from their layout attributes when
     * they are inflated.
     */
    fun setProviders(vararg transformers: ViewTransformer)
}

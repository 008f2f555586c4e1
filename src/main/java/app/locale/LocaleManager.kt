package app.locale

import android.app.Application
import sk.it.arch_android_business.entities.locale_change.models.Translations
import java.util.Locale

/**
 * The app's language: the one the user chose (kept between launches) or the default one, and the
 * remote texts that replace the app's own strings in it.
 */
interface LocaleManager {

    fun initialize(application: Application, config: LocaleConfig)

    fun currentLocale(): Locale

    fun setLocale(locale: Locale)

    fun currentLanguage(): String

    fun currentLanguageCode(): String

    /**
     * The locale's language, named in that language (e.g. "slovenčina", "English").
     */
    fun languageName(locale: Locale): String

    fun displayName(locale: Locale): String

    fun applyTranslations(translations: Translations)
}

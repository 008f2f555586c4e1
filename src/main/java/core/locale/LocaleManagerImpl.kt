package core.locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.locale.LocaleConfig
import app.locale.LocaleManager
import app.locale.LocaleManager2
import app.locale.LocaleManagerConfig
import app.locale.strings.StringsRepository
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.Restring
import sk.it.arch_android_business.entities.locale_change.models.Translations
import java.util.Locale

/**
 * Keeps the chosen locale through app-locale (stored by LocaleManager2), applies it to the app's
 * resources and the default locale, and hands remote texts to restring's repository.
 */
class LocaleManagerImpl : LocaleManager {

    private var application: Application? = null
    private var strings: StringsRepository? = null

    override fun initialize(application: Application, config: LocaleConfig) {
        this.application = application
        val repository = LocaleManager2(application)
        AppLocale.appLocaleRepository = repository
        // A first run starts in the default language, whatever an earlier install chose
        if (config.shouldRevertToDefaultLocale || repository.desiredLocale == null) {
            AppLocale.desiredLocale = Locale(config.defaultLocale, config.defaultCountry)
        }
        strings = StringsRepository(LocaleManagerConfig(hasStringArrays = false, hasPlurals = false)) { name ->
            application.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
        Restring.stringRepository = strings
        applyToResources(currentLocale())
    }

    override fun currentLocale(): Locale = AppLocale.desiredLocale

    override fun setLocale(locale: Locale) {
        AppLocale.desiredLocale = locale
        applyToResources(locale)
    }

    override fun currentLanguage(): String = currentLocale().language

    override fun currentLanguageCode(): String = currentLocale().language

    override fun languageName(locale: Locale): String =
        locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }

    override fun displayName(locale: Locale): String = languageName(locale)

    override fun applyTranslations(translations: Translations) {
        strings?.repository?.putStrings(Locale.forLanguageTag(translations.locale), translations.texts)
    }

    @Suppress("DEPRECATION")
    private fun applyToResources(locale: Locale) {
        Locale.setDefault(locale)
        val resources = application?.resources ?: return
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}

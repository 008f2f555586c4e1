/*
 * Keeps one app-wide locale and pushes it into Java's default locale and into resources.
 * initialize must run first. It stores the repository in AppLocale, picks the starting locale and
 * installs the restring repository. It also registers callbacks that reapply the locale to each
 * new activity and after each configuration change. setLocale and localize reapply the locale
 * later. applyTranslations does nothing until initialize has run.
 */
package core.locale

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.locale.LocaleConfig
import app.locale.LocaleManager
import app.locale.AppLocaleRepositoryImpl
import app.locale.LocaleManagerConfig
import app.locale.strings.StringsRepository
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.reword.transformer.ViewTransformer
import dev.b3nedikt.viewpump.ViewPump
import java.util.Locale
import sk.it.arch_android_business.entities.locale_change.models.Translations
import timber.log.Timber

/**
 * The chosen locale is kept in the encrypted preferences (AppLocaleRepositoryImpl) through AppLocale, and
 * applied to the default locale, the application's resources and every activity created after
 * it. Remote translations go to the restring repository that wrapped contexts read.
 */
class LocaleManagerImpl : LocaleManager {

    /**
     * Set only by initialize. Before that, setLocale changes AppLocale without touching any
     * resources, and trace logs nothing.
     */
    private var application: Application? = null
    private var config: LocaleConfig? = null
    private var stringsRepository: StringsRepository? = null

    override fun initialize(application: Application, config: LocaleConfig) {
        this.application = application
        this.config = config
        // Set before desiredLocale is read or written below, so those calls go through this
        // repository.
        val localeRepository = AppLocaleRepositoryImpl(application)
        AppLocale.appLocaleRepository = localeRepository
        // Until a locale is chosen, and while the config asks to revert, the default one is used.
        if (config.shouldRevertToDefaultLocale || localeRepository.desiredLocale == null) {
            AppLocale.desiredLocale = config.defaultLocale
        }
        // Remote translations hold plain strings only.
        stringsRepository = StringsRepository(LocaleManagerConfig(hasStringArrays = false, hasPlurals = false)) { name ->
            application.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
        Restring.stringRepository = stringsRepository
        // Applied at once, so the application's resources match before any activity exists.
        application.applyLocale(currentLocale())

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Applied to each activity's own context chain as it is created.
                activity.applyLocale(currentLocale())
            }

            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        // A system configuration change resets the application's resources to the device locale.
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                application.applyLocale(currentLocale())
            }

            override fun onLowMemory() = Unit
        })
        trace("Locale initialized: ${currentLocale()}")
    }

    override fun currentLocale(): Locale = AppLocale.desiredLocale

    /**
     * Same value as currentLanguageCode: for en-GB, both return "en".
     */
    override fun currentLanguage(): String = currentLocale().language

    override fun currentLanguageCode(): String = currentLocale().language

    override fun setLocale(locale: Locale) {
        AppLocale.desiredLocale = locale
        application?.applyLocale(locale)
        trace("Locale set: $locale")
    }

    /**
     * Named in the current locale and capitalised: with English current, a German locale gives
     * "German".
     */
    override fun languageName(locale: Locale): String =
        locale.getDisplayLanguage(currentLocale()).replaceFirstChar { it.titlecase(currentLocale()) }

    /**
     * Named in its own language instead: a German locale gives "Deutsch".
     */
    override fun displayName(locale: Locale): String =
        locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }

    override fun localize(view: View) {
        // Resources are updated first, so Reword re-reads the view's texts in the current locale.
        view.context.applyLocale(currentLocale())
        Reword.reword(view)
    }

    override fun applyTranslations(translations: Translations) {
        // Null before initialize, so translations that arrive earlier are dropped.
        val repository = stringsRepository ?: return
        // The texts are stored under the locale parsed from the tag, e.g. "sk" gives Locale sk.
        repository.repository.putStrings(Locale.forLanguageTag(translations.locale), translations.texts)
        trace("Translations applied: ${translations.locale}, ${translations.texts.size} texts")
    }

    override fun setProviders(vararg transformers: ViewTransformer) {
        // Replaces ViewPump's interceptors with one Reword interceptor holding these transformers.
        ViewPump.init(RewordInterceptor(*transformers))
    }

    private fun trace(message: String) {
        // Logs only when a config exists and its flag is true.
        if (config?.isTraceLoggingOn == true) {
            Timber.d(message)
        }
    }

    private companion object {

        /**
         * Sets the locale as the default one and on the resources of this context and of every
         * context it wraps (an activity's own, and the restring wrapper's).
         */
        @Suppress("DEPRECATION")
        fun Context.applyLocale(locale: Locale) {
            Locale.setDefault(locale)
            // Compared by identity, so a Resources object shared by several contexts in the chain
            // is updated only once.
            val updated = mutableListOf<Resources>()
            var context: Context? = this
            // Walks from this context down through each ContextWrapper's base context and stops at
            // the first context that is not a wrapper.
            while (context != null) {
                val resources = context.resources
                if (updated.none { it === resources }) {
                    // The locale is set on a copy, then applied through the deprecated
                    // updateConfiguration, which the Suppress allows.
                    val configuration = Configuration(resources.configuration)
                    configuration.setLocale(locale)
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                    updated.add(resources)
                }
                context = (context as? ContextWrapper)?.baseContext
            }
        }
    }
}

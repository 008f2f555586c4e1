/*
 * Runs the app's startup setup: preferences storage and the shared Moshi instance are set up
 * first, then five independent tasks run as coroutines and are awaited together, and only after
 * all of them finish is the app helper initialized. The calling thread is blocked for the whole
 * sequence, so `initialize` returns with everything in place. The inner task classes reach the
 * constructor dependencies and the application through their outer instances.
 */
package sk.it.cert_core.base

import android.app.Application
import sk.it.app.base.MainActivityVerification as BootstrapActivity
import app.activity.ActivityProvider
import app.attrs.AlertCardTextTransformer
import app.attrs.ButtonTitleTransformer
import app.attrs.CardTitleTransformer
import app.attrs.ChipTextTransformer
import app.attrs.LoadingMessageTransformer
import app.attrs.SquareChipTextTransformer
import app.attrs.ToolbarTitleTransformer
import app.base.AppStartupStep
import app.base.ErrorReporter
import app.base.SerializationConfigurator
import app.cache.item.AppHelper
import app.colorfilter.ColorUtils
import app.config.remote.EnvironmentProvider
import app.locale.LocaleConfig
import app.locale.LocaleManager
import app.logging.LogTree
import app.logging.Logging
import app.prefs.delegate.MoshiHolder
import app.settings.AppPreferences
import app.style.StyleFactoryHolder
import app.util.tryOrNull
import com.chibatching.kotpref.Kotpref
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import coroutines.scope.AppScope as CoroutineContextHolder
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Locale

class BaseAppInitializer(
    private val defaultCoroutineScope: CoroutineContextHolder,
    private val appActivityManager: ActivityProvider,
    private val appHelper: AppHelper,
    private val localeManager: LocaleManager,
    private val configProvider: EnvironmentProvider,
    private val persistentAppPreferences: AppPreferences
) : AppStartupStep {

    override fun initialize(application: Application) {

        val task = StartupTask(application)

        // runBlocking holds the caller until every async child below completes, and it uses the
        // holder's coroutine context for them.
        runBlocking(defaultCoroutineScope.coroutineContext) {
            task.run(this)
        }
        // Runs strictly after all startup tasks have finished.
        appHelper.initialize(application)
    }

    /**
     * Moshi adapter pair that reads and writes OffsetDateTime as an ISO offset date-time string.
     */
    class CardAdapter {
        @FromJson
        fun fromJson(dateTime: String): OffsetDateTime {
            // When tryOrNull gives null for an unparseable string, the current time is used
            // instead, so this never returns null.
            return tryOrNull {
                OffsetDateTime.parse(
                    dateTime,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME
                )
            } ?: OffsetDateTime.now()
        }

        @ToJson
        fun toJson(dateTime: OffsetDateTime): String {
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)
        }
    }

    private inner class StartupTask(private val application: Application) {

        suspend fun run(scope: CoroutineScope) {
            // Done before the async tasks start, so every task sees initialized preferences and
            // the shared Moshi instance.
            Kotpref.init(application.applicationContext)
            MoshiHolder.moshi = Moshi.Builder()
                .let(SerializationConfigurator)
                .add(KotlinJsonAdapterFactory())
                .build()

            // The five tasks have no fixed completion order, so none may rely on another; awaitAll
            // fails as soon as any task throws.
            listOf(
                scope.async { ActivityTrackingTask().run() },
                scope.async { TimeZoneDbInitTask().run() },
                scope.async { ThemesInitTask().run() },
                scope.async { LoggingInitTask().run() },
                scope.async { LocaleInitTask().run() }
            ).awaitAll()
        }

        private inner class ActivityTrackingTask {
            fun run() {
                appActivityManager.register(application)
            }
        }

        private inner class ThemesInitTask {
            fun run() {
                ColorUtils.themes = StyleFactoryHolder.defaultFactory
            }
        }

        private inner class TimeZoneDbInitTask {

            fun run() {
                // Loads time-zone rules from this resource path, which OffsetDateTime parsing and
                // formatting depend on.
                AndroidThreeTen.init(application, "org/threeten/bp/TZDB.dat")
            }
        }

        private inner class LoggingInitTask {

            fun run() {
                // Log tree is planted only on prerelease builds
                val shouldUseDebugLogs = "release".equals("prerelease", true)
                val errorReporter = ErrorReporter(this@BaseAppInitializer)
                // The reporter is set on Logging whether or not a tree is planted below.
                Logging.errorReporter = errorReporter
                if (shouldUseDebugLogs) {
                    Timber.plant(LogTree(errorReporter))
                }
            }
        }

        private inner class LocaleInitTask {

            fun run() {
                // Locale reverts to the default only while the preferences report a first run.
                localeManager.initialize(
                    application,
                    LocaleConfig(
                        defaultLocale = Locale.getDefault(),
                        appName = "GreenPass/OverPass",
                        defaultCountry = "SK",
                        shouldRevertToDefaultLocale = persistentAppPreferences.isFirstRun,
                        appVersion = 1,
                        bootstrapActivity = BootstrapActivity::class.java,
                        isTraceLoggingOn = "release".equals("prerelease", true),
                        isEditable = false
                    )
                )

                // The spread operator turns the list into the vararg array setProviders expects.
                localeManager.setProviders(
                    *listOf(
                        ToolbarTitleTransformer,
                        AlertCardTextTransformer,
                        ButtonTitleTransformer,
                        CardTitleTransformer,
                        ChipTextTransformer,
                        LoadingMessageTransformer,
                        SquareChipTextTransformer
                    ).toTypedArray()
                )
            }
        }
    }
}

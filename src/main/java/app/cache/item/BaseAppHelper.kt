/*
 * Builds the Beagle debug drawer and routes FCM tokens and analytics lines into tagged log lists
 * inside it. initialize first configures Beagle's loggers and bug-report build info. It then
 * installs all modules in a single beagle.set call, reading the app version, the stored
 * environment and the debug flags at that moment. Several action objects given to the modules take
 * this helper and use its context, preferences or activity provider. sendFcmToken and logAnalytics
 * post under LogTag labels that the matching LogListModules filter on.
 */
package app.cache.item

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import app.activity.ActivityProvider
import app.config.remote.EnvironmentProvider
import app.settings.AppPreferences
import app.util.nullIfFalse
import app.viewmodel.DebugConfig
import io.github.pandulapeter.beagle.Beagle
import io.github.pandulapeter.beagle.common.configuration.Appearance
import io.github.pandulapeter.beagle.common.configuration.Behavior
import io.github.pandulapeter.beagle.common.configuration.Text
import io.github.pandulapeter.beagle.common.contracts.module.Module
import io.github.pandulapeter.beagle.log.BeagleLogger
import io.github.pandulapeter.beagle.logOkHttp.BeagleOkHttpLogger
import io.github.pandulapeter.beagle.modules.AnimationDurationSwitchModule
import io.github.pandulapeter.beagle.modules.AppInfoButtonModule
import io.github.pandulapeter.beagle.modules.DeveloperOptionsButtonModule
import io.github.pandulapeter.beagle.modules.DeviceInfoModule
import io.github.pandulapeter.beagle.modules.DividerModule
import io.github.pandulapeter.beagle.modules.ForceCrashButtonModule
import io.github.pandulapeter.beagle.modules.HeaderModule
import io.github.pandulapeter.beagle.modules.KeylineOverlaySwitchModule
import io.github.pandulapeter.beagle.modules.LogListModule
import io.github.pandulapeter.beagle.modules.NetworkLogListModule
import io.github.pandulapeter.beagle.modules.ScreenCaptureToolboxModule
import io.github.pandulapeter.beagle.modules.SingleSelectionListModule
import io.github.pandulapeter.beagle.modules.SwitchModule
import io.github.pandulapeter.beagle.modules.TextModule
import shared.android.core.base.extensions.context.getAppVersion
import unnamed.DebugToastAction

/**
 * The public vals are read by the action classes: persistentAppPreferences by
 * EnvironmentChangeListener and ShowToastOnChange, and appActivityManager by
 * ShowLayoutBoundsAction.
 */
abstract class BaseAppHelper(
    val context: Context,
    val appActivityManager: ActivityProvider,
    val beagle: Beagle,
    val persistentAppPreferences: AppPreferences,
    val configProvider: EnvironmentProvider,
) :
    AppHelper {

    /**
     * getPackageInfo can throw after beagle.initialize has already run, so in that case Beagle is
     * configured but no modules are set.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun initialize(application: Application) {
        // Registers BeagleLogger and BeagleOkHttpLogger as the sources for the log and network-log
        // lists. Bug reports carry no extra items and take their build info from
        // ApplicationInfoProvider.
        beagle.initialize(
            application,
            Appearance(),
            Behavior(
                logConfig = Behavior.LogBehavior(listOf(BeagleLogger)),
                networkConfig = Behavior.NetworkLogBehavior(listOf(BeagleOkHttpLogger)),
                reportConfig =
                    Behavior.BugReportingBehavior(
                        extraItems = emptyList(),
                        buildInfo = ApplicationInfoProvider(),
                    ),
            ),
        )

        // Both values come from the same package lookup. The header subtitle joins them with "%s
        // %s", so version 1.4.0 with code 42 shows as "1.4.0 42", and a null versionName prints as
        // null.
        val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        val versionCode = application.packageManager.getPackageInfo(application.packageName, 0).versionCode
        // A stored environment wins over the first configured one
        val selectedEnvironment =
            persistentAppPreferences.apiKey ?: configProvider.getAppConfig().networkConfig().environments()
                .firstOrNull()?.environment

        // Each list is spread into one vararg array, so the order here is the drawer order: header
        // and environment picker, then Logs, UI tools, Business tools and Info, each led by
        // createSection's divider and header. listOfNotNull drops any entry that evaluates to
        // null, so the Clear certs module is kept only when its nullIfFalse call returns the
        // module.
        beagle.set(
            *listOf(
                HeaderModule("OverPass", String.format("%s %s", versionName, versionCode), "release"),
                SingleSelectionListModule(
                    "Environment",
                    configProvider.getAppConfig().networkConfig().environments()
                        .map {
                            // Each configured environment becomes an option labelled by its
                            // environment's label(), with the whole entry as its value.
                            // EnvironmentChangeListener stores the picked option's describe() text
                            // as apiKey, and the next initialize reads that as the selection.
                            PickedItem(
                                label = it.environment.label(),
                                value = it,
                            )
                        },
                    selectedEnvironment,
                    handler = EnvironmentChangeListener(this, application),
                ),
            ).toTypedArray(),
            *createSection("Logs").toTypedArray(),
            *listOf(
                SwitchModule(
                    "ViewModel logs",
                    DebugConfig.debugEnabled,
                    action = DebugToggleHandler,
                ),
                LogListModule(),
                NetworkLogListModule(),
                LogListModule(
                    "Analytics".label(),
                    tag = LogTag.Analytics.label,
                ),
                LogListModule(
                    "Fcm token".label(),
                    tag = LogTag.Fcm.label,
                ),
                TextModule(
                    "Clear all logs",
                    action = NoOpAction,
                ),
            ).toTypedArray(),
            *createSection("UI tools").toTypedArray(),
            *listOf(
                KeylineOverlaySwitchModule(),
                AnimationDurationSwitchModule(),
                ScreenCaptureToolboxModule(),
                TextModule(
                    "Show layout bounds",
                    TextModule.Type.NORMAL,
                    action = ShowLayoutBoundsAction(this),
                ),
            ).toTypedArray(),
            *createSection("Business tools").toTypedArray(),
            *listOfNotNull(
                SwitchModule(
                    "Show String Keys",
                    persistentAppPreferences.isFirstRun,
                    action = ShowToastOnChange(this),
                ),
                TextModule(
                    "Debug verification",
                    TextModule.Type.BUTTON,
                    action = DebugToastAction(0, this),
                ),
                TextModule(
                    "Import from server",
                    TextModule.Type.BUTTON,
                    action = DebugToastAction(1, this),
                ),
                TextModule(
                    "Clear certs",
                    TextModule.Type.BUTTON,
                    action = DeleteCertsAction(this),
                ).nullIfFalse(
                    false,
                ),
            ).toTypedArray(),
            *createSection("Info").toTypedArray(),
            *listOf(
                TextModule(
                    "Share Device logs",
                    TextModule.Type.BUTTON,
                    action = ShareLogsAction,
                ),
                DeviceInfoModule(),
                AppInfoButtonModule(type = TextModule.Type.NORMAL),
                DeveloperOptionsButtonModule(type = TextModule.Type.NORMAL),
                ForceCrashButtonModule(),
            ).toTypedArray(),
        )
    }

    /**
     * Posts under the Fcm label, the tag the "Fcm token" LogListModule filters on.
     */
    override fun sendFcmToken(token: String) {
        beagle.sendToBeagle(token, LogTag.Fcm.label)
    }

    override fun logAnalytics(log: String) {
        beagle.sendToBeagle(log, LogTag.Analytics.label)
    }

    /**
     * Senders and LogListModules both read label from this enum, so changing a string keeps both
     * sides in step.
     */
    enum class LogTag(val label: String) {
        Analytics("analytics_tracker"),
        Fcm("fcm_token")
    }

    /**
     * Supplies the name/value rows Beagle adds as build info to bug reports. It is inner so it can
     * read the helper's context, and every value comes from that context rather than the
     * application argument.
     */
    private inner class ApplicationInfoProvider : (Application) -> List<Pair<Text, String>> {
        override fun invoke(application: Application): List<Pair<Text, String>> {
            return listOf(
                Pair(
                    "Version name".label(),
                    context.getAppVersion(),
                ),
                Pair(
                    "Version code".label(),
                    if (Build.VERSION.SDK_INT >= 28) {
                        // longVersionCode exists from API 28. Older releases fall back to the int
                        // versionCode widened to Long, so code 42 shows as "42" either way.
                        context.packageManager.getPackageInfo(context.packageName, 0)
                            .longVersionCode
                    } else {
                        context.packageManager.getPackageInfo(context.packageName, 0)
                            .versionCode.toLong()
                    }.toString(),
                ),
                Pair(
                    "Application ID".label(),
                    context.applicationContext.packageName,
                ),
            )
        }
    }

    /**
     * Pre-order depth-first walk: it returns v itself first, then each child's subtree in index
     * order. For a root with children A (holding A1) and B, the result is [root, A, A1, B]. A
     * non-ViewGroup yields a one-item list, and recursion depth equals hierarchy depth.
     */
    fun getAllChildren(v: View): List<View> {
        val views = mutableListOf<View>()
        views.add(v)
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                views.addAll(getAllChildren(v.getChildAt(i)))
            }
        }
        return views
    }

    /**
     * Every section starts with a divider followed by a section-header text. The method is open,
     * so subclasses can change how sections begin.
     */
    open fun createSection(title: String): List<Module<*>> {
        return listOf(
            DividerModule(),
            TextModule(title, TextModule.Type.SECTION_HEADER),
        )
    }
}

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
import n0.f.a.f.n_2
import n0.f.a.f.o
import n0.f.a.f.t
import n0.f.a.f.v
import n0.f.a.f.w

abstract class BaseAppHelper(
    val context: Context,
    val appActivityManager: ActivityProvider,
    val beagle: n0.f.a.a,
    val persistentAppPreferences: AppPreferences,
    val configProvider: EnvironmentProvider,
) :
    AppHelper {

    /**
     * Throws when the package lookup for the version fails.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun initialize(application: Application) {
        // Beagle must be initialized before the items are set below.
        beagle.initialize(
            application,
            n0.f.a.b.a.i(),
            n0.f.a.b.a.l(
                logConfig = n0.f.a.b.a.l.g_2(listOf(n0.f.a.d.a.a)),
                networkConfig = n0.f.a.b.a.l.h(listOf(n0.f.a.e.a.a)),
                reportConfig =
                    n0.f.a.b.a.l.a(
                        extraItems = emptyList(),
                        buildInfo = ApplicationInfoProvider(),
                    ),
            ),
        )

        // Both values come from the same package lookup, done twice.
        val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        val versionCode = application.packageManager.getPackageInfo(application.packageName, 0).versionCode
        // A stored environment wins over the first configured one
        val selectedEnvironment =
            persistentAppPreferences.getApiKey() ?: configProvider.getAppConfig().staticConfig.value.environments.value
                .firstOrNull()?.name

        // Items appear in the order passed, each group preceded by its section header.
        beagle.set(
            *listOf(
                n0.f.a.f.h("OverPass", String.format("%s %s", versionName, versionCode), "release"),
                t(
                    "Environment",
                    configProvider.getAppConfig().staticConfig.value.environments.value
                        .map {
                            // Each configured environment becomes one selectable item, labelled by
                            // its name.
                            PickedItem(
                                label = it.name.label(),
                                value = it,
                            )
                        },
                    selectedEnvironment,
                    handler = EnvironmentChangeListener(this, application),
                ),
            ).toTypedArray(),
            *createSection("Logs").toTypedArray(),
            *listOf(
                v(
                    "ViewModel logs",
                    DebugConfig.debugEnabled,
                    action = DebugToggleHandler,
                ),
                n0.f.a.f.l(),
                n_2(),
                n0.f.a.f.l(
                    "Analytics".label(),
                    tag = LogTag.Analytics.label,
                ),
                n0.f.a.f.l(
                    "Fcm token".label(),
                    tag = LogTag.Fcm.label,
                ),
                w(
                    "Clear all logs",
                    action = NoOpAction,
                ),
            ).toTypedArray(),
            *createSection("UI tools").toTypedArray(),
            *listOf(
                n0.f.a.f.j(),
                n0.f.a.f.b(),
                o(),
                w(
                    "Show layout bounds",
                    w.a.NORMAL,
                    action = ShowLayoutBoundsAction(this),
                ),
            ).toTypedArray(),
            *createSection("Business tools").toTypedArray(),
            *listOfNotNull(
                v(
                    "Show String Keys",
                    persistentAppPreferences.isFirstRun(),
                    action = ShowToastOnChange(this),
                ),
                w(
                    "Debug verification",
                    w.a.BUTTON,
                    action = DebugToastAction(0, this),
                ),
                w(
                    "Import from server",
                    w.a.BUTTON,
                    action = DebugToastAction(1, this),
                ),
                nullIfFalse(
                    w(
                        "Clear certs",
                        w.a.BUTTON,
                        action = DeleteCertsAction(this),
                    ),
                    false,
                ),
            ).toTypedArray(),
            *createSection("Info").toTypedArray(),
            *listOf(
                w(
                    "Share Device logs",
                    w.a.BUTTON,
                    action = ShareLogsAction,
                ),
                n0.f.a.f.e(),
                n0.f.a.f.c(type = w.a.NORMAL),
                n0.f.a.f.d(type = w.a.NORMAL),
                n0.f.a.f.g_2(),
            ).toTypedArray(),
        )
    }

    /**
     * The token is logged under the Fcm tag so the matching log item shows it.
     */
    override fun sendFcmToken(token: String) {
        beagle.sendToBeagle(token, LogTag.Fcm.label)
    }

    override fun logAnalytics(log: String) {
        beagle.sendToBeagle(log, LogTag.Analytics.label)
    }

    /**
     * Labels must match the tags used by the log items built in initialize.
     */
    enum class LogTag(val label: String) {
        Analytics("analytics_tracker"),
        Fcm("fcm_token")
    }

    /**
     * Builds the version rows shown in bug reports.
     */
    private inner class ApplicationInfoProvider : (Application) -> List<Pair<n0.f.a.b.a.r.a, String>> {
        override fun invoke(application: Application): List<Pair<n0.f.a.b.a.r.a, String>> {
            return listOf(
                Pair(
                    "Version name".label(),
                    context.getVersionName(),
                ),
                Pair(
                    "Version code".label(),
                    if (Build.VERSION.SDK_INT >= 28) {
                        // On API 28 and above the long version code is used, which includes the
                        // major part.
                        context.packageManager.getPackageInfo(context.packageName, 0)
                            .longVersionCode
                    } else {
                        // Older APIs only expose the int version code.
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
     * Depth-first list of the view and all its descendants, parent before children; a plain View
     * yields a list of one.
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
     * A divider followed by a header; subclasses may override the layout of sections.
     */
    open fun createSection(title: String): List<n0.f.a.b.b.j.a<*>> {
        return listOf(
            n0.f.a.f.f(),
            w(title, w.a.SECTION_HEADER),
        )
    }
}

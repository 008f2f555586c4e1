package app.debug.args

import android.content.Context
import app.activity.ActivityProvider
import app.cache.item.BaseAppHelper
import app.config.remote.EnvironmentProvider
import app.settings.AppPreferences

/**
 * Passes every dependency straight to the base helper; beagle is forwarded unnamed and kept only
 * by the base.
 */
class AppViewModel(
    val context: Context,
    val appActivityManager: ActivityProvider,
    beagle: n0.f.a.a,
    val persistentAppPreferences: AppPreferences,
    val configProvider: EnvironmentProvider,
) : BaseAppHelper(context, appActivityManager, beagle, persistentAppPreferences, configProvider)

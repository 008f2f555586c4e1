/*
 * Subclass of BaseAppHelper that adds nothing of its own: it passes the context, activity
 * provider, Beagle instance, preferences and environment provider straight to the base
 * constructor.
 */
package app.debug.args

import android.content.Context
import app.activity.ActivityProvider
import app.cache.item.BaseAppHelper
import app.config.remote.EnvironmentProvider
import app.settings.AppPreferences
import io.github.pandulapeter.beagle.Beagle

class AppViewModel(
    context: Context,
    appActivityManager: ActivityProvider,
    beagle: Beagle,
    persistentAppPreferences: AppPreferences,
    configProvider: EnvironmentProvider,
) : BaseAppHelper(context, appActivityManager, beagle, persistentAppPreferences, configProvider)

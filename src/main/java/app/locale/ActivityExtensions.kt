package app.locale

import android.app.Activity
import androidx.core.os.ConfigurationCompat

/**
 * Recreates the activity when it does not show the manager's locale yet; the new instance takes
 * that locale as it is created.
 */
fun Activity.recreateWithLocale(localeManager: LocaleManager) {
    if (ConfigurationCompat.getLocales(resources.configuration)[0] != localeManager.currentLocale()) {
        recreate()
    }
}

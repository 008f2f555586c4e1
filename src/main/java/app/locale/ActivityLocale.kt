package app.locale

import android.app.Activity

/**
 * Restarts the activity, so its screens are built again in the locale manager's language.
 */
fun Activity.recreateWithLocale(localeManager: LocaleManager) {
    localeManager.setLocale(localeManager.currentLocale())
    recreate()
}

package app.locale

import android.app.Activity
import timber.log.Timber

/**
 * Recreates the activity, so that its views are built again in the manager's locale, which every
 * new activity takes as it is created.
 */
fun Activity.recreateWithLocale(localeManager: LocaleManager) {
    Timber.d("Recreating ${javaClass.simpleName} in ${localeManager.currentLocale()}")
    // Saved instance state survives recreate, but other fields of this instance are lost.
    recreate()
}

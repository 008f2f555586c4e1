// Stand-in for app-locale's AppLocale (dev.b3nedikt.applocale, not served): the app's locale, which
// may differ from the device's. It is read from and written to the repository when one is set.
package dev.b3nedikt.app_locale

import java.util.Locale

object AppLocale {

    /** Keeps the chosen locale between launches; without one it lives only in memory. */
    var appLocaleRepository: AppLocaleRepository? = null

    private var locale: Locale? = null

    /** The chosen locale, else the stored one, else the device's default. */
    var desiredLocale: Locale
        get() = locale ?: appLocaleRepository?.desiredLocale?.also { locale = it } ?: Locale.getDefault()
        set(value) {
            locale = value
            appLocaleRepository?.desiredLocale = value
        }
}

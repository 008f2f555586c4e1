// Stand-in for app-locale's AppLocaleRepository (dev.b3nedikt.applocale, not served): where the chosen
// app locale is kept between launches.
package dev.b3nedikt.app_locale

import java.util.Locale

interface AppLocaleRepository {
    /** The locale the user chose, or null while none was chosen. */
    var desiredLocale: Locale?
}

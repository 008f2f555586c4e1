package app.locale

import android.app.Activity

/**
 * How the locale manager starts: the default language and whether a first run goes back to it.
 */
data class LocaleConfig(
    val defaultLocale: String,
    val appName: String,
    val defaultCountry: String,
    val shouldRevertToDefaultLocale: Boolean,
    val appVersion: Int,
    val bootstrapActivity: Class<out Activity>,
    val isTraceLoggingOn: Boolean,
    val isEditable: Boolean,
)

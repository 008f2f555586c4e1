package app.locale

import android.app.Activity
import java.util.Locale

/**
 * How the locale manager starts: the locale to use while none was chosen (or when the chosen one
 * is reverted), and the activity that starts the app.
 */
data class LocaleConfig(
    val defaultLocale: Locale,
    val appName: String,
    val defaultCountry: String,
    val shouldRevertToDefaultLocale: Boolean,
    val appVersion: Int,
    val bootstrapActivity: Class<out Activity>,
    val isTraceLoggingOn: Boolean,
    val isEditable: Boolean,
)

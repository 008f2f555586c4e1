package app.locale

import android.content.Context
import android.content.SharedPreferences
import app.security.prefs.EncryptedPrefsFactory
import java.util.Locale

/**
 * Stores the chosen locale as a BCP 47 language tag, so a saved value round-trips through
 * forLanguageTag.
 */
class LocaleManager2 constructor(private val context: Context) :
    p0.a.a.b {

    val preferences: SharedPreferences by lazy {
        EncryptedPrefsFactory.openEncryptedPreferences(
            context,
            "h4rggf8zdwqubpq1k",
            "9c9f2r6qt1dqhdht7"
        )
    }

    override fun a(locale: Locale) {
        preferences.edit().putString("4s9q7z281fdd66rq", locale.toLanguageTag()).apply()
    }

    /**
     * Returns null until a locale has been saved with a.
     */
    override fun b(): Locale? {
        return preferences.getString("4s9q7z281fdd66rq", null)
            ?.let { Locale.forLanguageTag(it) }
    }

    private companion object {

    }
}

/*
 * Stores the app's chosen locale as a language tag in a preferences instance and reads it back as
 * a Locale, as the AppLocaleRepository contract requires.
 */
package app.locale

import android.content.Context
import android.content.SharedPreferences
import app.security.prefs.EncryptedPrefsFactory
import dev.b3nedikt.app_locale.AppLocaleRepository
import java.util.Locale

class AppLocaleRepositoryImpl constructor(private val context: Context) :
    AppLocaleRepository {

    /**
     * Opened lazily on first read or write of desiredLocale, then reused.
     */
    val preferences: SharedPreferences by lazy {
        EncryptedPrefsFactory.openEncryptedPreferences(
            context,
            "h4rggf8zdwqubpq1k",
            "9c9f2r6qt1dqhdht7"
        )
    }

    /**
     * Null until a locale has been saved.
     */
    override var desiredLocale: Locale?
        get() = preferences.getString("4s9q7z281fdd66rq", null)
            ?.let { Locale.forLanguageTag(it) }
        set(locale) {
            // A null locale writes a null string, which SharedPreferences treats as removing the
            // key. For example, de-DE is stored as the tag "de-DE".
            preferences.edit().putString("4s9q7z281fdd66rq", locale?.toLanguageTag()).apply()
        }

    private companion object {

    }
}

package sk.it.security_utils.preferences

import android.content.Context
import android.content.SharedPreferences

import app.security.prefs.EncryptedPrefsFactory

import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.PreferencesProvider

/**
 * Base entity model for encrypted SharedPreferences.
 * @param keyAlias is alias of the key used to encrypt the preferences
 */
abstract class EncryptedSharedPrefModel(keyAlias: String) : KotprefModel(
    preferencesProvider = object : PreferencesProvider {
        /**
         * Every preferences file Kotpref asks for is opened through the encrypted factory with
         * this model's key alias; the requested mode is ignored.
         */
        override fun get(context: Context, name: String, mode: Int): SharedPreferences {
            return EncryptedPrefsFactory.openEncryptedPreferences(context, keyAlias, name)
        }
    }
)

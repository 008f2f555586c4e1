// Stand-in for restring's SharedPrefsStringRepository (dev.b3nedikt.restring, not served): keeps the
// texts in shared preferences opened through the given provider, one file per kind and locale.
package dev.b3nedikt.restring.repository

import android.content.SharedPreferences
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class SharedPrefsStringRepository(
    private val sharedPreferencesProvider: (String) -> SharedPreferences,
) : StringRepository {

    private val localesPrefs get() = sharedPreferencesProvider(LOCALES)

    override val supportedLocales: Set<Locale>
        get() = localesPrefs.getStringSet(LOCALES_KEY, emptySet())!!.map { Locale.forLanguageTag(it) }.toSet()

    override val strings: Map<Locale, Map<String, CharSequence>>
        get() = supportedLocales.associateWith { locale ->
            sharedPreferencesProvider(STRINGS + locale.toLanguageTag()).all
                .mapNotNull { (key, value) -> (value as? String)?.let { key to it as CharSequence } }
                .toMap()
        }

    override val stringArrays: Map<Locale, Map<String, Array<CharSequence>>>
        get() = supportedLocales.associateWith { locale ->
            sharedPreferencesProvider(STRING_ARRAYS + locale.toLanguageTag()).all
                .mapNotNull { (key, value) ->
                    (value as? String)?.let { json ->
                        val array = JSONArray(json)
                        key to Array<CharSequence>(array.length()) { array.getString(it) }
                    }
                }
                .toMap()
        }

    override val quantityStrings: Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>>
        get() = supportedLocales.associateWith { locale ->
            sharedPreferencesProvider(QUANTITY_STRINGS + locale.toLanguageTag()).all
                .mapNotNull { (key, value) ->
                    (value as? String)?.let { json ->
                        val forms = JSONObject(json)
                        key to PluralKeyword.values()
                            .filter { forms.has(it.name) }
                            .associateWith { forms.getString(it.name) as CharSequence }
                    }
                }
                .toMap()
        }

    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        addLocale(locale)
        sharedPreferencesProvider(STRINGS + locale.toLanguageTag()).edit().apply {
            strings.forEach { (key, value) -> putString(key, value.toString()) }
        }.apply()
    }

    private fun addLocale(locale: Locale) {
        val tags = localesPrefs.getStringSet(LOCALES_KEY, emptySet())!!.toMutableSet()
        if (tags.add(locale.toLanguageTag())) {
            localesPrefs.edit().putStringSet(LOCALES_KEY, tags).apply()
        }
    }

    private companion object {
        const val LOCALES = "Restring_Locales"
        const val LOCALES_KEY = "locales"
        const val STRINGS = "Restring_Strings_"
        const val STRING_ARRAYS = "Restring_StringArrays_"
        const val QUANTITY_STRINGS = "Restring_QuantityStrings_"
    }
}

/*
 * Passes reads through to a cached, SharedPreferences-backed restring repository. String arrays
 * and plurals are returned only when the matching LocaleManagerConfig flags allow them. The
 * preferences provider goes to the inner repository, which is built the first time any property is
 * read.
 */
package app.locale.strings

import android.content.SharedPreferences
import app.locale.LocaleManagerConfig
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository
import dev.b3nedikt.restring.repository.CachedStringRepository
import dev.b3nedikt.restring.repository.SharedPrefsStringRepository
import java.util.Locale

class StringsRepository(
    private val config: LocaleManagerConfig,
    private val preferencesProvider: (String) -> SharedPreferences
) : StringRepository {

    /**
     * Built on first use and then shared by every getter below.
     */
    val repository by lazy {
        CachedStringRepository(
            SharedPrefsStringRepository(
                preferencesProvider
            )
        )
    }

    override val strings: Map<Locale, Map<String, CharSequence>> get() = repository.strings
    /**
     * When the flag is off, a new empty map is returned and the inner repository's arrays are not
     * read.
     */
    override val stringArrays: Map<Locale, Map<String, Array<CharSequence>>> get() =
        if (config.hasStringArrays) repository.stringArrays else LinkedHashMap()

    override val supportedLocales: Set<Locale> get() {
        return repository.supportedLocales
    }

    override val quantityStrings: Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> get() {
        return if (config.hasPlurals) repository.quantityStrings else LinkedHashMap()
    }
}

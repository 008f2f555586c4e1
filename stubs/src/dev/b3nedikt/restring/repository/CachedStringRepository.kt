// Stand-in for restring's CachedStringRepository (dev.b3nedikt.restring, not served): reads the
// persistent repository once and serves later reads from memory; writes go to both.
package dev.b3nedikt.restring.repository

import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository
import java.util.Locale

class CachedStringRepository(
    private val persistentRepository: StringRepository,
) : StringRepository {

    private val cachedStrings by lazy { persistentRepository.strings.mapValues { it.value.toMutableMap() }.toMutableMap() }
    private val cachedStringArrays by lazy { persistentRepository.stringArrays.mapValues { it.value.toMutableMap() }.toMutableMap() }
    private val cachedQuantityStrings by lazy { persistentRepository.quantityStrings.mapValues { it.value.toMutableMap() }.toMutableMap() }
    private val cachedLocales by lazy { persistentRepository.supportedLocales.toMutableSet() }

    override val supportedLocales: Set<Locale> get() = cachedLocales
    override val strings: Map<Locale, Map<String, CharSequence>> get() = cachedStrings
    override val stringArrays: Map<Locale, Map<String, Array<CharSequence>>> get() = cachedStringArrays
    override val quantityStrings: Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> get() = cachedQuantityStrings

    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        cachedLocales.add(locale)
        cachedStrings.getOrPut(locale) { mutableMapOf() }.putAll(strings)
        (persistentRepository as? SharedPrefsStringRepository)?.putStrings(locale, strings)
    }
}

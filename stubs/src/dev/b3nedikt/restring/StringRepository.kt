// Stand-in for restring's (dev.b3nedikt.restring, not served) StringRepository: the strings, string
// arrays and plurals that replace the app's own string resources, per locale.
package dev.b3nedikt.restring

import java.util.Locale

interface StringRepository {
    val strings: Map<Locale, Map<String, CharSequence>>
    val stringArrays: Map<Locale, Map<String, Array<CharSequence>>>
    val supportedLocales: Set<Locale>
    val quantityStrings: Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>>
}

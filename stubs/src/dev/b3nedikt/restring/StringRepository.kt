// Stand-in for restring's StringRepository (dev.b3nedikt.restring, not served): the texts that are
// served before the app's own string resources, by locale and resource entry name.
package dev.b3nedikt.restring

import java.util.Locale

interface StringRepository {
    val supportedLocales: Set<Locale>
    val strings: Map<Locale, Map<String, CharSequence>>
    val stringArrays: Map<Locale, Map<String, Array<CharSequence>>>
    val quantityStrings: Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>>
}

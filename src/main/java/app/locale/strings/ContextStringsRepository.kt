/*
 * Builds a string table for one locale by reading the Int fields of a given class through
 * reflection. Each field is resolved as a string resource through the Context and cut to maxLength
 * characters. The table is built once, on the first read of strings, and is keyed by whatever
 * AppLocale.desiredLocale is at that moment. String arrays and plurals are always empty.
 */
package app.locale.strings

import android.content.Context
import app.callbacks.Providers
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository
import timber.log.Timber
import java.util.Locale

class ContextStringsRepository(
    context: Context,
    stringClass: Class<*>,
    maxLength: Int
) : StringRepository {

    /**
     * A field whose value is not an Int is dropped, as is one whose lookup throws, because
     * runCatching and getOrNull turn either case into null instead of failing the whole build.
     */
    private val lazyStrings = lazy {
        // Int fields of the class are resolved as string resources
        val stringNames = stringClass
            .fields
            .mapNotNull { field ->
                runCatching {
                    (field.get(stringClass) as? Int)
                        ?.let { context.getString(it) }
                }.getOrNull()
                    ?.let { field.name to it }
            }

        // For example, a field named title that resolves to "Hello world", with maxLength 5,
        // becomes title -> "Hello" under the desired locale.
        listOf(AppLocale.desiredLocale)
            .associateWith { _ ->
                stringNames
                    .map { it }
                    .associateWith<Pair<String, String>, CharSequence> { (_, value) ->
                        value.take(maxLength)
                    }
                    .map { (key, value) -> key.first to value }
                    .toMap()
                    .toMap()
            }
            .toMap()
            .also {
                if (Timber.treeCount() > 0) {
                    // The message is only built while a log tree is planted
                    "Generated strings repository: $it"
                }
                // Only registers a subtitle provider when Providers.instance is non-null; the
                // lambda renders the built map as text.
                Providers.instance?.setSubtitleProvider { "Generated strings repository: $it" }
            }
    }

    override val strings: Map<Locale, Map<String, CharSequence>> get() {
        return lazyStrings.value
    }

    override val stringArrays: Map<Locale, Map<String, Array<CharSequence>>> get() {
        return LinkedHashMap()
    }

    override val supportedLocales: Set<Locale> get() {
        return setOf(AppLocale.desiredLocale)
    }

    override val quantityStrings: Map<Locale, Map<String, Map<PluralKeyword, CharSequence>>> get() {
        return LinkedHashMap()
    }
}

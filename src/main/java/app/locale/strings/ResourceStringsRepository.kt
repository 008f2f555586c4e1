/*
 * Builds a string table for one locale in which every public field name of the given class maps to
 * itself, so a lookup returns the key instead of translated text. The table is built once, on the
 * first read of strings, under AppLocale.desiredLocale. String arrays and plurals are always
 * empty.
 */
package app.locale.strings

import app.callbacks.Providers
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository
import timber.log.Timber
import java.util.Locale

class ResourceStringsRepository(
    stringClass: Class<*>
) : StringRepository {

    private val lazyStrings = lazy {
        // Every field is taken, whatever its type, and its value is never read. For example,
        // fields app_name and ok give {app_name=app_name, ok=ok}.
        val stringNames = stringClass.fields.map { it.name }
        // Every locale maps each field name to the name itself
        listOf(AppLocale.desiredLocale)
            .associateWith { _ ->
                stringNames
                    .associateWith<String, CharSequence> { name -> name }
                    .toMap()
            }
            .toMap()
            .also {
                if (Timber.treeCount() > 0) {
                    // The message is only built while a log tree is planted
                    "Generated strings repository: $it"
                }
                // Registers a subtitle provider only when Providers.instance exists; the lambda
                // describes the built map.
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

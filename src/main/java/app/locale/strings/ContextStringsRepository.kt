package app.locale.strings

import android.content.Context
import app.callbacks.Providers
import java.util.Locale

class ContextStringsRepository(
    context: Context,
    stringClass: Class<*>,
    maxLength: Int
) : p0.a.b.b {

    /**
     * Resolved once on first access; resources are read with this context's current configuration.
     */
    private val lazyStrings = lazy {
        // Int fields of the class are resolved as string resources
        val stringNames = stringClass
            .fields
            .mapNotNull { field ->
                a1.b.e.b.b0.c.h3.F1 {
                    (field.get(stringClass) as? Int)
                        ?.let { context.getString(it) }
                }
                    ?.let { field.name to it }
            }

        // Every locale receives the same truncated values, since strings were resolved only once.
        n0.d.a.d.x.d.p4(p0.a.a.a.a())
            .associateWith { _ ->
                stringNames
                    .map { it }
                    .associateWith<Pair<String, String>, CharSequence> { (_, value) ->
                        v0.e0.j.A(value, maxLength)
                    }
                    .map { (key, value) -> key.first to value }
                    .toMap()
                    .toMap()
            }
            .toMap()
            .also {
                val trees = d1.a.a.b
                if (synchronized(trees) { trees.size > 0 }) {
                    // The message is only built while a log tree is planted
                    "Generated strings repository: $it"
                }
                Providers.instance?.subtitleProvider = { "Generated strings repository: $it" }
            }
    }

    override fun a(): Map<Locale, Map<String, CharSequence>> {
        return lazyStrings.value
    }

    override fun b(): Map<Locale, Map<String, Array<CharSequence>>> {
        return LinkedHashMap()
    }

    override fun c(): Set<Locale> {
        return n0.d.a.d.x.d.n5(p0.a.a.a.a())
    }

    override fun d(): Map<Locale, Map<String, Map<p0.a.b.c, CharSequence>>> {
        return LinkedHashMap()
    }
}

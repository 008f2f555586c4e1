package app.locale.strings

import app.callbacks.Providers
import java.util.Locale

class ResourceStringsRepository(
    stringClass: Class<*>
) : p0.a.b.b {

    /**
     * Built once on first access to a; each value is the field name itself, so every locale gets
     * the same map.
     */
    private val lazyStrings = lazy {
        val stringNames = stringClass.fields.map { it.name }
        // Every locale maps each field name to the name itself
        n0.d.a.d.x.d.p4(p0.a.a.a.a())
            .associateWith { _ ->
                stringNames
                    .associateWith<String, CharSequence> { name -> name }
                    .toMap()
            }
            .toMap()
            .also {
                val trees = d1.a.a.b
                // The size check runs under the trees lock so it sees a consistent count.
                if (synchronized(trees) { trees.size > 0 }) {
                    // The message is only built while a log tree is planted
                    "Generated strings repository: $it"
                }
                // The provider builds its text from the map only when invoked.
                Providers.instance?.subtitleProvider = { "Generated strings repository: $it" }
            }
    }

    override fun a(): Map<Locale, Map<String, CharSequence>> {
        return lazyStrings.value
    }

    override fun b(): Map<Locale, Map<String, Array<CharSequence>>> {
        return LinkedHashMap()
    }

    /**
     * Computed on every call, not cached with the strings.
     */
    override fun c(): Set<Locale> {
        return n0.d.a.d.x.d.n5(p0.a.a.a.a())
    }

    override fun d(): Map<Locale, Map<String, Map<p0.a.b.c, CharSequence>>> {
        return LinkedHashMap()
    }
}

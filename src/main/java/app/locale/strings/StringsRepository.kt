package app.locale.strings

import android.content.SharedPreferences
import app.locale.LocaleManagerConfig
import java.util.Locale

class StringsRepository(
    private val config: LocaleManagerConfig,
    private val preferencesProvider: (String) -> SharedPreferences
) : p0.a.b.b {

    val repository by lazy {
        p0.a.b.h.c(
            p0.a.b.h.g_2(
                preferencesProvider
            )
        )
    }

    /**
     * Strings are always served; arrays and plurals below depend on config flags.
     */
    override fun a(): Map<Locale, Map<String, CharSequence>> = repository.a()
    /**
     * With string arrays disabled, a new empty map is returned instead of reading the repository.
     */
    override fun b(): Map<Locale, Map<String, Array<CharSequence>>> =
        if (config.hasStringArrays) repository.b() else LinkedHashMap()

    /**
     * Locales come from the wrapped repository even when arrays or plurals are disabled.
     */
    override fun c(): Set<Locale> {
        return repository.a_4
    }

    override fun d(): Map<Locale, Map<String, Map<p0.a.b.c, CharSequence>>> {
        return if (config.hasPlurals) repository.d() else LinkedHashMap()
    }
}

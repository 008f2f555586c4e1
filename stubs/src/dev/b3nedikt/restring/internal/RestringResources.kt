// Stand-in for restring's (dev.b3nedikt.restring, not served) Resources wrapper: texts whose entry
// name the repository holds for the current locale come from the repository, the rest from the app.
package dev.b3nedikt.restring.internal

import android.content.res.Resources
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository
import java.util.Locale

@Suppress("DEPRECATION")
class RestringResources(
    private val baseResources: Resources,
    private val stringRepository: StringRepository
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    init {
        // The constructor above takes the JVM's system class loader for drawable classes; on the
        // host that loader is not the one that holds the framework, so the base's is kept.
        Resources::class.java.getDeclaredField("mClassLoader").apply { isAccessible = true }
            .let { it.set(this, it.get(baseResources)) }
    }

    private val locale: Locale
        get() = configuration.locales[0] ?: Locale.getDefault()

    private fun entryName(id: Int): String? = try {
        baseResources.getResourceEntryName(id)
    } catch (e: NotFoundException) {
        null
    }

    private fun repositoryText(id: Int): CharSequence? =
        entryName(id)?.let { stringRepository.strings[locale]?.get(it) }

    override fun getText(id: Int): CharSequence = repositoryText(id) ?: baseResources.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? =
        repositoryText(id) ?: baseResources.getText(id, def)

    override fun getString(id: Int): String = getText(id).toString()

    override fun getString(id: Int, vararg formatArgs: Any?): String =
        String.format(locale, getString(id), *formatArgs)

    override fun getTextArray(id: Int): Array<CharSequence> =
        entryName(id)?.let { stringRepository.stringArrays[locale]?.get(it) } ?: baseResources.getTextArray(id)

    override fun getStringArray(id: Int): Array<String> =
        entryName(id)?.let { name -> stringRepository.stringArrays[locale]?.get(name)?.map { it.toString() }?.toTypedArray() }
            ?: baseResources.getStringArray(id)

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        val plurals = entryName(id)?.let { stringRepository.quantityStrings[locale]?.get(it) }
        val keyword = when (android.icu.text.PluralRules.forLocale(locale).select(quantity.toDouble())) {
            "zero" -> PluralKeyword.ZERO
            "one" -> PluralKeyword.ONE
            "two" -> PluralKeyword.TWO
            "few" -> PluralKeyword.FEW
            "many" -> PluralKeyword.MANY
            else -> PluralKeyword.OTHER
        }
        return plurals?.get(keyword) ?: plurals?.get(PluralKeyword.OTHER) ?: baseResources.getQuantityText(id, quantity)
    }

    override fun getQuantityString(id: Int, quantity: Int): String = getQuantityText(id, quantity).toString()

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        String.format(locale, getQuantityString(id, quantity), *formatArgs)
}

// Stand-in for restring's RestringResources (dev.b3nedikt.restring, not served): resources that serve
// a string, string array or quantity string from the repository, for the app's locale, when the
// repository has one under the resource's entry name, and the app's own resource otherwise.
package dev.b3nedikt.restring.internal

import android.content.res.Resources
import dev.b3nedikt.app_locale.AppLocale
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository

@Suppress("DEPRECATION")
class RestringResources(
    private val baseResources: Resources,
    private val stringRepository: StringRepository,
) : Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    private fun entryName(id: Int): String? = try {
        baseResources.getResourceEntryName(id)
    } catch (e: NotFoundException) {
        null
    }

    private fun repositoryText(id: Int): CharSequence? {
        val name = entryName(id) ?: return null
        return stringRepository.strings[AppLocale.desiredLocale]?.get(name)
    }

    override fun getText(id: Int): CharSequence = repositoryText(id) ?: baseResources.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? = repositoryText(id) ?: baseResources.getText(id, def)

    override fun getString(id: Int): String = repositoryText(id)?.toString() ?: baseResources.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        val text = repositoryText(id) ?: return baseResources.getString(id, *formatArgs)
        return String.format(configuration.locales[0], text.toString(), *formatArgs)
    }

    override fun getTextArray(id: Int): Array<CharSequence> {
        val name = entryName(id) ?: return baseResources.getTextArray(id)
        return stringRepository.stringArrays[AppLocale.desiredLocale]?.get(name) ?: baseResources.getTextArray(id)
    }

    override fun getStringArray(id: Int): Array<String> {
        val name = entryName(id) ?: return baseResources.getStringArray(id)
        return stringRepository.stringArrays[AppLocale.desiredLocale]?.get(name)?.map { it.toString() }?.toTypedArray()
            ?: baseResources.getStringArray(id)
    }

    private fun quantityText(id: Int, quantity: Int): CharSequence? {
        val name = entryName(id) ?: return null
        val locale = AppLocale.desiredLocale
        val forms = stringRepository.quantityStrings[locale]?.get(name) ?: return null
        return forms[PluralKeyword.fromQuantity(quantity, locale)] ?: forms[PluralKeyword.OTHER]
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence =
        quantityText(id, quantity) ?: baseResources.getQuantityText(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int): String =
        quantityText(id, quantity)?.toString() ?: baseResources.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        val text = quantityText(id, quantity) ?: return baseResources.getQuantityString(id, quantity, *formatArgs)
        return String.format(configuration.locales[0], text.toString(), *formatArgs)
    }
}

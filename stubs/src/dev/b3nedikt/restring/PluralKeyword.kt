// Stand-in for restring's PluralKeyword (dev.b3nedikt.restring, not served): the CLDR plural categories.
package dev.b3nedikt.restring

import java.util.Locale

enum class PluralKeyword {
    ZERO, ONE, TWO, FEW, MANY, OTHER;

    companion object {
        /** The category of a quantity in the given locale, by the platform's plural rules. */
        fun fromQuantity(quantity: Int, locale: Locale): PluralKeyword {
            val keyword = android.icu.text.PluralRules.forLocale(locale).select(quantity.toDouble())
            return values().firstOrNull { it.name.equals(keyword, ignoreCase = true) } ?: OTHER
        }
    }
}

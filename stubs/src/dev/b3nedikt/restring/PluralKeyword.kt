// Stand-in for restring's (dev.b3nedikt.restring, not served) PluralKeyword: the CLDR plural forms.
package dev.b3nedikt.restring

enum class PluralKeyword {
    ZERO, ONE, TWO, FEW, MANY, OTHER
}

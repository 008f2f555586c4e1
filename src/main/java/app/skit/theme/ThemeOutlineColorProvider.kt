package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.ThemeAwareView

/**
 * The protected constructor passes a null context to ThemeAwareView; outlineColor may be null.
 */
class ThemeOutlineColorProvider protected constructor() : ThemeAwareView(null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.popupThemes.outlineColor()
}

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.ThemeAwareView

/**
 * The protected constructor passes a null context to ThemeAwareView; errorColor may be null.
 */
class ThemeErrorColorProvider protected constructor() : ThemeAwareView(null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.popupThemes.errorColor()
}

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.ChipView

/**
 * Reads surfaceColor from cardThemes; the declared return type is non-null Any.
 */
class ThemeSurfaceColorProvider : ChipView() {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.cardThemes.surfaceColor()
}

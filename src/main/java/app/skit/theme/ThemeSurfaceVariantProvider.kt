package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.ChipView

/**
 * Reads surfaceVariant from cardThemes; the declared return type is non-null Any.
 */
class ThemeSurfaceVariantProvider : ChipView() {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.cardThemes.surfaceVariant()
}

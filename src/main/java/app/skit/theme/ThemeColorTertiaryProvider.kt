package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.BannerView

/**
 * Reads colorTertiary from dividerTheme; the declared return type is non-null Any.
 */
class ThemeColorTertiaryProvider : BannerView() {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.dividerTheme.colorTertiary()
}

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.BannerView

/**
 * Reads colorSecondary from dividerTheme; the declared return type is non-null Any.
 */
class ThemeColorSecondaryProvider : BannerView() {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.dividerTheme.colorSecondary()
}

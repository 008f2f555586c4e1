package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.BannerView

/**
 * Reads primaryColor from dividerTheme; the declared return type is non-null Any.
 */
class ThemeColorPrimaryProvider : BannerView() {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.dividerTheme.colorPrimary()
}

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableInputBase

/**
 * Reads backgroundColor from recyclerThemes; the declared return type is non-null Any.
 */
class ThemeBackgroundColorProvider : SkinnableInputBase() {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.recyclerThemes.backgroundColor()
}

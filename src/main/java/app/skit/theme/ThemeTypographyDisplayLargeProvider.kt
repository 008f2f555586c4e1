/*
 * Subclasses SkinnableView through a no-argument constructor that passes null for both arguments;
 * provideTheme returns viewThemes.displayLarge() as non-null Any.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableView

class ThemeTypographyDisplayLargeProvider protected constructor() : SkinnableView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.viewThemes.displayLarge()
}

/*
 * Subclasses SkinnableView through a no-argument constructor that passes null twice; provideTheme
 * returns viewThemes.body() as non-null Any.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableView

class ThemeTypographyBodyProvider protected constructor() : SkinnableView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.viewThemes.body()
}

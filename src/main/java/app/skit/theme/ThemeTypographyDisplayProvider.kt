/*
 * Subclasses LoadingView through a no-argument constructor that passes null twice; provideTheme
 * returns pagerThemes.display() as non-null Any.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.LoadingView

class ThemeTypographyDisplayProvider protected constructor() : LoadingView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.pagerThemes.display()
}

/*
 * Subclasses SkinnableView through a no-argument constructor that passes null twice; provideTheme
 * returns viewThemes.labelSmall(), whose type allows null.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableView

class ThemeTypographyLabelSmallProvider protected constructor() : SkinnableView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.viewThemes.labelSmall()
}

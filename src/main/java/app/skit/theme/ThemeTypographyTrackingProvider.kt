/*
 * Subclasses SkinnableView through a no-argument constructor that passes null twice; provideTheme
 * returns viewThemes.tracking(), whose type allows null.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableView

class ThemeTypographyTrackingProvider protected constructor() : SkinnableView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.viewThemes.tracking()
}

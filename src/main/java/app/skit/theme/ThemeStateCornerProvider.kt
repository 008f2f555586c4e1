/*
 * Subclasses SkinnableImageView through a no-argument constructor that passes null twice;
 * provideTheme returns tabThemes.stateCorner(), possibly null.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

class ThemeStateCornerProvider protected constructor() : SkinnableImageView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.tabThemes.stateCorner()
}

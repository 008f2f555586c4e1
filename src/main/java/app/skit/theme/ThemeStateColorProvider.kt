/*
 * Subclasses SkinnableToolbar through a no-argument constructor that passes a single null;
 * provideTheme returns imageThemes.stateColor(), possibly null.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableToolbar

class ThemeStateColorProvider protected constructor() : SkinnableToolbar(null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.imageThemes.stateColor()
}

/*
 * Subclasses SkinnedList through a no-argument constructor that passes null twice; provideTheme
 * returns swipeThemes.shapeExtraLarge() as non-null Any.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnedList

class ThemeShapeExtraLargeProvider protected constructor() : SkinnedList(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.swipeThemes.shapeExtraLarge()
}

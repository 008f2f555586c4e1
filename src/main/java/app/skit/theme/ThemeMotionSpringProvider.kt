/*
 * Subclasses SkinnedLayout through a no-argument constructor that passes null twice; provideTheme
 * returns indicatorThemes.motionSpring() as non-null Any.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

class ThemeMotionSpringProvider protected constructor() : SkinnedLayout(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.indicatorThemes.motionSpring()
}

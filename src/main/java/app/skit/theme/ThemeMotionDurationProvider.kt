/*
 * Subclasses SkinnableImageView through a no-argument constructor that passes null for both
 * arguments; provideTheme returns tabThemes.motionDuration(), possibly null.
 */
package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

class ThemeMotionDurationProvider protected constructor() : SkinnableImageView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.tabThemes.motionDuration()
}

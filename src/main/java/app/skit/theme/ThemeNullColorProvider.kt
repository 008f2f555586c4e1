@file:Suppress("NULL_FOR_NONNULL_TYPE")

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.SkinnableFrameLayout

/**
 * Always returns null and never reads the supplied theme set.
 */
class ThemeNullColorProvider protected constructor() : SkinnableFrameLayout(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = null
}

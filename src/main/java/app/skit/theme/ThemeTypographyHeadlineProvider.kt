@file:Suppress("NULL_FOR_NONNULL_TYPE")

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * The protected constructor allows only subclasses to build it; the declared headline result may
 * be null.
 */
class ThemeTypographyHeadlineProvider protected constructor() : AutoSpanTextView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.textStyles.headline()
}

@file:Suppress("NULL_FOR_NONNULL_TYPE")

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Only subclasses can construct this; it returns bodySmall from textStyles, and the declared
 * result may be null.
 */
class ThemeTypographyBodySmallProvider protected constructor() : AutoSpanTextView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.textStyles.bodySmall()
}

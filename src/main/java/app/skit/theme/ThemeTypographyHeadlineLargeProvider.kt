@file:Suppress("NULL_FOR_NONNULL_TYPE")

package app.skit.theme

import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Only subclasses can construct this; AutoSpanTextView receives two nulls, and the declared result
 * may be null.
 */
class ThemeTypographyHeadlineLargeProvider protected constructor() : AutoSpanTextView(null, null) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.textStyles.headlineLarge()
}

package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Returns bodySmall from textStyles, and the declared result may be null.
 */
class ThemeTypographyBodySmallProvider(context: Context, attrs: AttributeSet) : AutoSpanTextView(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.textStyles.bodySmall()
}

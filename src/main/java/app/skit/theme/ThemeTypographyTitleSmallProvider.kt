package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Returns titleSmall from textStyles, and the declared result may be null.
 */
class ThemeTypographyTitleSmallProvider(context: Context, attrs: AttributeSet) : AutoSpanTextView(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.textStyles.titleSmall()
}

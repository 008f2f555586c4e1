package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * AutoSpanTextView receives the context and attributes, and the declared result may be null.
 */
class ThemeTypographyHeadlineLargeProvider(context: Context, attrs: AttributeSet) : AutoSpanTextView(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.textStyles.headlineLarge()
}

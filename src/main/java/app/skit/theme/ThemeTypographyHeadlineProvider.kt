/*
 * An AutoSpanTextView subclass built from context and attrs; provideTheme reads headline() from
 * the given ThemeSet's textStyles and returns that value directly, with no other work.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * The declared headline result may be null.
 */
class ThemeTypographyHeadlineProvider(context: Context, attrs: AttributeSet) : AutoSpanTextView(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.textStyles.headline()
}

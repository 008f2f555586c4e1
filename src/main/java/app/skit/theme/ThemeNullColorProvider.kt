/*
 * A SkinnableFrameLayout subclass built from context and attrs whose provideTheme ignores the
 * given ThemeSet and returns null on every call.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableFrameLayout

class ThemeNullColorProvider(context: Context, attrs: AttributeSet) : SkinnableFrameLayout(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = null
}

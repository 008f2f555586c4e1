package app.skit.theme

import android.content.Context
import app.theme.ThemeSet
import app.ui.widgets.ThemeAwareView

/**
 * The constructor passes the context to ThemeAwareView; errorColor may be null.
 */
class ThemeErrorColorProvider(context: Context) : ThemeAwareView(context) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.popupThemes.errorColor()
}

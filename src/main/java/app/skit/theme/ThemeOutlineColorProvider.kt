package app.skit.theme

import android.content.Context
import app.theme.ThemeSet
import app.ui.widgets.ThemeAwareView

/**
 * The constructor passes the context to ThemeAwareView; outlineColor may be null.
 */
class ThemeOutlineColorProvider(context: Context) : ThemeAwareView(context) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.popupThemes.outlineColor()
}

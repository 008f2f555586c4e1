/*
 * A ThemeAwareView built from a Context alone; provideTheme hands back popupThemes.contextColor(),
 * whose declared type allows null.
 */
package app.skit.theme

import android.content.Context
import app.theme.ThemeSet
import app.ui.widgets.ThemeAwareView

class ThemeContextColorProvider(context: Context) : ThemeAwareView(context) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any? = skitComponentThemes.popupThemes.contextColor()
}

package app.ui.widgets

import android.content.Context
import android.view.View
import app.theme.ThemeSet

/**
 * A view that reads one value of the theme set; which value it reads is up to the subclass.
 */
abstract class ThemeAwareView(context: Context?) : View(context) {
    abstract fun provideTheme(skitComponentThemes: ThemeSet): Any?
}

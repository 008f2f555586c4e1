package app.ui.widgets

import android.content.Context
import android.view.View
import app.theme.ThemeSet

/**
 * A view that picks its value out of the theme set; the context may be missing.
 */
abstract class ThemeAwareView(context: Context?) : View(context) {
    /**
     * Returns the part of the theme set this view uses, or null.
     */
    abstract fun provideTheme(skitComponentThemes: ThemeSet): Any?
}

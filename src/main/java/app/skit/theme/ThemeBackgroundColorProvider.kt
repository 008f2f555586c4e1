/*
 * Subclasses SkinnableInputBase, forwarding context and attrs, and answers provideTheme with
 * recyclerThemes.backgroundColor() from the given ThemeSet, typed as non-null Any.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableInputBase

class ThemeBackgroundColorProvider(context: Context, attrs: AttributeSet) : SkinnableInputBase(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.recyclerThemes.backgroundColor()
}

/*
 * A ChipView subclass built from context and attrs whose provideTheme returns
 * cardThemes.surfaceVariant() from the given ThemeSet, typed as a non-null Any.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.ChipView

class ThemeSurfaceVariantProvider(context: Context, attrs: AttributeSet) : ChipView(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.cardThemes.surfaceVariant()
}

/*
 * A BannerView subclass built from context and attrs whose provideTheme returns
 * dividerTheme.colorSecondary() from the passed ThemeSet as a non-null Any.
 */
package app.skit.theme

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.BannerView

class ThemeColorSecondaryProvider(context: Context, attrs: AttributeSet) : BannerView(context, attrs) {
    override fun provideTheme(skitComponentThemes: ThemeSet): Any = skitComponentThemes.dividerTheme.colorSecondary()
}

/*
 * Text view whose text theme comes from the legend styles returned by getTextStyles on the
 * supplied theme set.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.style.LegendStyles
import app.style.StyleFactory
import app.theme.ThemeSet
import app.ui.theme.TextTheme
import app.ui.widgets.AutoSpanTextView

class DGCTextV1(context: Context, attrs: AttributeSet) : AutoSpanTextView(context, attrs) {

    override fun resolveTextTheme(skitComponentThemes: ThemeSet): TextTheme? {
        // Null is returned if either cast fails or getTextStyles yields null, so no legend styles
        // means no theme.
        return (skitComponentThemes as? StyleFactory)?.getTextStyles()?.let {
            (it as? LegendStyles)?.styles
        }
    }
}

/*
 * Icon button that takes its button theme from the secondary entry of the chart styles in the
 * supplied theme set.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.style.ChartStyles
import app.style.StyleFactory
import app.theme.ThemeSet
import app.ui.theme.ButtonsTheme2
import app.ui.widgets.SkinnedButton

class DGCIconButtonV0 (context: Context, attrs: AttributeSet) : SkinnedButton(context, attrs){
    override fun resolveButtonTheme(skitComponentThemes: ThemeSet): ButtonsTheme2? {
        // Returns null when the theme set is not a StyleFactory or its text style set is missing
        // or not ChartStyles.
        return (skitComponentThemes as? StyleFactory)?.getTextStyleSet()?.let {
            (it as? ChartStyles)?.secondary
        }
    }
}

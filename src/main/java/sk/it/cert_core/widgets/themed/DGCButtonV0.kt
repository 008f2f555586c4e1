/*
 * Button that takes its button theme from the primary entry of the chart styles held in the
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

class DGCButtonV0(context: Context, attrs: AttributeSet) : SkinnedButton(context, attrs) {
    override fun resolveButtonTheme(skitComponentThemes: ThemeSet): ButtonsTheme2? {
        // A theme set that is not a StyleFactory, a null text style set or one that is not
        // ChartStyles gives null.
        return (skitComponentThemes as? StyleFactory)?.getTextStyleSet()?.let {
            (it as? ChartStyles)?.primary
        }
    }
}

/*
 * View that takes its view theme from the model of the line styles exposed by getViewThemes on the
 * theme set.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.style.LineStyles
import app.style.StyleFactory
import app.theme.ThemeSet
import app.ui.theme.ViewTheme
import app.ui.widgets.SkinnableView

class DgcViewV0 (context: Context, attrs: AttributeSet) : SkinnableView(context, attrs){
    override fun resolveViewTheme(skitComponentThemes: ThemeSet): ViewTheme? {
        // Each safe cast short-circuits to null, so a theme set without line styles gives no view
        // theme.
        return (skitComponentThemes as? StyleFactory)?.getViewThemes()?.let {
            (it as? LineStyles)?.model
        }
    }
}

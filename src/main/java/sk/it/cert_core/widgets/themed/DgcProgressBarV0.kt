/*
 * Loading view that takes its progress bar theme from the grid styles returned by getPagerThemes
 * on the theme set.
 */
package sk.it.cert_core.widgets.themed

import android.content.Context
import android.util.AttributeSet
import app.style.GridStyles
import app.style.StyleFactory
import app.theme.ThemeSet
import app.ui.theme.ProgressBarTheme
import app.ui.widgets.LoadingView

class DgcProgressBarV0 (context: Context, attrs: AttributeSet) : LoadingView(context, attrs) {
    override fun resolveProgressBarTheme(skitComponentThemes: ThemeSet): ProgressBarTheme? {
        // Returns null when the theme set is not a StyleFactory, getPagerThemes gives null, or the
        // result is not GridStyles.
        return (skitComponentThemes as? StyleFactory)?.getPagerThemes()?.let {
            (it as? GridStyles)?.styles
        }
    }
}

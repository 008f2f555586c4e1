package app.style

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import design.tokens.ColorTheme
import app.ui.theme.SpanTheme
import app.ui.theme.ThemeInitializer
import app.ui.theme.ThemeMarker

class AxisStyles : ThemeMarker {
    val model: SpanTheme

    init {
        val initializer = ThemeInitializer()
        // Fills the shared colour cache in normal mode when nothing has set it.
        if (ColorUtils.colorCache == null) {
            ColorUtils.colorCache = ColorTheme(ColorMode.NORMAL)
        }
        val colors = ColorUtils.colorCache

        model = SpanTheme(
            style = colors.textPrimary
        )
    }
}

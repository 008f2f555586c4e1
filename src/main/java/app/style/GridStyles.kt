/*
 * Provides progress-bar themes whose three overrides forward to plainTheme, textTheme and
 * indeterminateTheme of a ProgressBarThemes helper. Construction fills the shared colour cache if
 * it is empty. It also builds styles, a theme starting at neutralWhite with no end colour and no
 * gradient, which no override returns.
 */
package app.style

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import design.tokens.ColorTheme
import app.ui.theme.ProgressBarTheme
import app.ui.theme.ProgressBarThemeProvider
import app.ui.theme.ProgressBarThemes

class GridStyles : ProgressBarThemeProvider {
    private val helper = ProgressBarThemes()

    val styles: ProgressBarTheme

    init {
        if (ColorUtils.colorCache == null) {
            ColorUtils.colorCache = ColorTheme(ColorMode.NORMAL)
        }
        val colors = ColorUtils.colorCache

        styles = ProgressBarTheme(
            startColor = colors.neutralWhite,
            endColor = null,
            gradientStyle = null
        )
    }

    override val primary: ProgressBarTheme
        get() = helper.plainTheme

    override val secondary: ProgressBarTheme
        get() = helper.textTheme

    override val tertiary: ProgressBarTheme
        get() = helper.indeterminateTheme
}

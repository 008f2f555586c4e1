/*
 * Builds three progress-bar themes from ColorUtils.instance.colorCache when the fields are
 * initialised. All three use textMedium for text, and the source values stay public alongside the
 * provider properties.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

open class ProgressBarThemes : ProgressBarThemeProvider {
    val indeterminateTheme = ColorUtils.instance.run{
        ProgressBarTheme(
            indeterminateTint = colorCache.primaryP600,
            textColor = colorCache.textMedium,
            backgroundColor = null,
        )
    }

    val textTheme = ColorUtils.instance.run{
        ProgressBarTheme(
            indeterminateTint = colorCache.primaryP600,
            textColor = colorCache.textMedium,
            backgroundColor = colorCache.neutralBlack40,
        )
    }

    val plainTheme = ColorUtils.instance.run{
        ProgressBarTheme(
            indeterminateTint = colorCache.neutralN700,
            textColor = colorCache.textMedium,
            backgroundColor = null,
        )
    }

    /**
     * The mapping is crossed: primary gets the neutralN700 tint, secondary adds the neutralBlack40
     * background, and tertiary gets the primaryP600 tint with no background.
     */
    override val primary = plainTheme

    override val secondary = textTheme

    override val tertiary = indeterminateTheme
}

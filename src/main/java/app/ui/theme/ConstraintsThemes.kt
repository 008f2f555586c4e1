/*
 * Builds six background themes from ColorUtils.instance.colorCache, reading it once per instance
 * when the fields are initialised, and exposes each under the provider property of the same name.
 * Five themes set only a solid colour; one sets only a gradient.
 */
package app.ui.theme

import app.colorfilter.ColorUtils
import app.theme.GradientStyle

open class ConstraintsThemes : ConstraintsThemeProvider{
    /**
     * Uses the transparent colour rather than null, so the background is set explicitly to clear.
     */
    private val baseTheme = ColorUtils.instance.run {
        ConstraintsTheme(
            backgroundColor = colorCache.transparent,
            gradient = null,
        )
    }

    /**
     * Holds the same values as filledTheme, so outlined and filled compare equal as data classes.
     */
    private val outlinedTheme = ColorUtils.instance.run {
        ConstraintsTheme(
            backgroundColor = colorCache.neutralWhite,
            gradient = null
        )
    }

    /**
     * Sets no solid colour; instead the gradient runs from primaryP500 to primaryP600.
     */
    private val gradientTheme = ColorUtils.instance.run {
        ConstraintsTheme(
            backgroundColor = null,
            gradient = GradientStyle(
                startColor = colorCache.primaryP500,
                endColor = colorCache.primaryP600,
            )
        )
    }

    private val filledTheme = ColorUtils.instance.run {
        ConstraintsTheme(
            backgroundColor = colorCache.neutralWhite,
            gradient = null,
        )
    }

    private val primaryTheme = ColorUtils.instance.run {
        ConstraintsTheme(
            backgroundColor = colorCache.primaryP600,
            gradient = null,
        )
    }

    private val accentTheme = ColorUtils.instance.run {
        ConstraintsTheme(
            backgroundColor = colorCache.primaryP100,
            gradient = null,
        )
    }

    /**
     * The mapping is direct: filled returns filledTheme (neutralWhite) and primary returns
     * primaryTheme (primaryP600).
     */
    override val filled = filledTheme
    override val base = baseTheme
    override val accent = accentTheme
    override val outlined = outlinedTheme
    override val gradient = gradientTheme
    override val primary = primaryTheme
}

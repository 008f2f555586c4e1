/*
 * Builds two list themes, each with its own FadeInAnimator using an AccelerateInterpolator. Only
 * animatedTheme sets a background, read from ColorUtils.themeCache after making sure that cache
 * exists.
 */
package app.ui.theme

import android.view.animation.AccelerateInterpolator
import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import app.theme.RecyclerItemAnimatorStyle
import design.tokens.ColorTheme
import jp.wasabeef.recyclerview.animators.FadeInAnimator

open class RecyclerViewThemes : RecyclerViewThemeProvider{
    private val defaultTheme = RecyclerViewTheme(
        backgroundColor = null,
        itemAnimator = RecyclerItemAnimatorStyle(animator = FadeInAnimator(AccelerateInterpolator())),
    )

    private val animatedTheme = RecyclerViewTheme(
        backgroundColor = with(ColorUtils) {
            // Creates themeCache in NORMAL mode on first use.
            if (themeCache == null) { themeCache = ColorTheme(ColorMode.NORMAL) }
            themeCache.primaryP100
        },
        itemAnimator = RecyclerItemAnimatorStyle(animator = FadeInAnimator(AccelerateInterpolator()))
    )
    /**
     * The names are crossed: default hands out the primaryP100 theme, and animated hands out the
     * one with no background.
     */
    override val default = animatedTheme

    override val animated = defaultTheme
}

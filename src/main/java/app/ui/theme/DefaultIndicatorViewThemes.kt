/*
 * Builds one pager indicator theme at construction from ColorUtils.cachedColorTheme, and every
 * read returns that same instance. If no ColorTheme is cached yet, it first creates one in NORMAL
 * mode.
 */
package app.ui.theme

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import design.tokens.ColorTheme

/**
 * Default view pager indicator view theme selecting primary and white-with-alpha colors.
 *
 */
open class DefaultIndicatorViewThemes: IndicatorViewThemes {
    private val indicatorViewTheme: ViewPagerIndicatorViewTheme

    init {
        // Seeds shared global state, which any later reader of cachedColorTheme will see.
        if (ColorUtils.cachedColorTheme == null){ ColorUtils.cachedColorTheme = ColorTheme(ColorMode.NORMAL) }
        if (ColorUtils.cachedColorTheme == null){ ColorUtils.cachedColorTheme = ColorTheme(ColorMode.NORMAL) }
        // Selected dot uses primaryP400 and the other dots neutralWhite40.
        indicatorViewTheme = ViewPagerIndicatorViewTheme(
            selectedColor = ColorUtils.cachedColorTheme.primaryP400,
            dotsColor = ColorUtils.cachedColorTheme.neutralWhite40
        )
    }

    override val viewPagerIndicatorTheme: ViewPagerIndicatorViewTheme
        get() = indicatorViewTheme
}

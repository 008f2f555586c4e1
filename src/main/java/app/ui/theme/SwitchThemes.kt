/*
 * Implements FrameThemeProvider with two FrameThemes built once at construction from
 * ColorUtils.cachedColorTheme. If that cache is still null, it first seeds a NORMAL-mode
 * ColorTheme there. Each call returns the same stored instance.
 */
package app.ui.theme

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import design.tokens.ColorTheme

/**
 * Default frame themes built from the cached color tokens.
 *
 */
open class SwitchThemes: FrameThemeProvider {

    private val lightStyle: FrameTheme
    private val darkStyle: FrameTheme

    init {
        // Has to run before the first read below, and writes shared global state.
        if (ColorUtils.cachedColorTheme == null){ ColorUtils.cachedColorTheme = ColorTheme(ColorMode.NORMAL) }
        lightStyle = FrameTheme(ColorUtils.cachedColorTheme.primaryP100, null)
        if (ColorUtils.cachedColorTheme == null){ ColorUtils.cachedColorTheme = ColorTheme(ColorMode.NORMAL) }
        darkStyle = FrameTheme(ColorUtils.cachedColorTheme.neutralWhite, null)
    }

    /**
     * Returns the primaryP100 theme.
     */
    override fun getFrameTheme(): FrameTheme {
        return lightStyle
    }

    /**
     * Returns the neutralWhite theme.
     */
    override fun getAlternateFrameTheme(): FrameTheme {
        return darkStyle
    }
}

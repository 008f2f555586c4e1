/*
 * Makes sure ColorUtils.themeCache holds a theme whenever an instance or subclass instance is
 * constructed, creating a NORMAL-mode ColorTheme when it is null. Apart from that cache, it holds
 * no state of its own.
 */
package app.ui.theme

import app.colorfilter.ColorMode
import app.colorfilter.ColorUtils
import design.tokens.BrandColors
import design.tokens.ColorTheme

open class ThemeInitializer: ThemeMarker {
    init {
        with(ColorUtils){
            // Creates themeCache in NORMAL mode if absent.
            if (themeCache == null) { themeCache = ColorTheme(ColorMode.NORMAL) }
            themeCache.apply {
                neutralN900
                if (themeCache == null) { themeCache = ColorTheme(ColorMode.NORMAL) }
                themeCache.apply {
                    textLight
                    BrandColors.apply {
                        BrandColors.blue
                    }
                }
            }
        }
    }
}

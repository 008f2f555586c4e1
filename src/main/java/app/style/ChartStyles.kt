/*
 * Builds two button themes, primary and secondary, once at construction from ColorUtils.colors and
 * ColorUtils.filterCache. Every ComponentThemesProvider override forwards to the same-named
 * property of a DefaultComponentThemes instance. None of these overrides returns primary or
 * secondary, so callers reach those two themes only through the fields. The fields are vals and
 * are not recomputed after init.
 */
package app.style

import app.colorfilter.ColorUtils
import app.ui.theme.ButtonsTheme2
import app.ui.theme.ComponentThemesProvider
import app.ui.theme.DefaultComponentThemes

class ChartStyles : ComponentThemesProvider {
    private val options = DefaultComponentThemes()

    val primary: ButtonsTheme2

    val secondary: ButtonsTheme2

    init {
        // primary leaves hoverBorder, iconMutedPressed and textMuted null. bgColor, iconMutedFocus
        // and textMutedFocus all take filterCache.baseColor, while every other slot comes from
        // ColorUtils.colors.
        primary = ButtonsTheme2(
            hoverBg = ColorUtils.colors.primaryP100,
            hoverBorder = null,
            hoverText = ColorUtils.colors.textPrimary,
            borderColor = ColorUtils.colors.primaryP400,
            bgColor = ColorUtils.filterCache.baseColor,
            iconMuted = ColorUtils.colors.iconMuted,
            iconMutedPressed = null,
            iconMutedHover = ColorUtils.colors.primaryP500,
            iconMutedPressedHover = ColorUtils.colors.primaryP500,
            iconMutedFocus = ColorUtils.filterCache.baseColor,
            iconMutedPressedFocus = ColorUtils.colors.neutralN100,
            textMuted = null,
            textMutedPressed = ColorUtils.colors.textGray,
            textMutedHover = ColorUtils.colors.textMuted,
            textMutedFocus = ColorUtils.filterCache.baseColor
        )
        // secondary uses only three colours: transparent, neutralBlack10 and primaryP600. It
        // leaves six slots null: hoverText, bgColor, iconMutedHover, iconMutedFocus,
        // textMutedPressed and textMutedFocus.
        secondary = ButtonsTheme2(
            hoverBg = ColorUtils.colors.transparent,
            hoverBorder = ColorUtils.colors.neutralBlack10,
            hoverText = null,
            borderColor = ColorUtils.colors.primaryP600,
            bgColor = null,
            iconMuted = ColorUtils.colors.transparent,
            iconMutedPressed = ColorUtils.colors.neutralBlack10,
            iconMutedHover = null,
            iconMutedPressedHover = ColorUtils.colors.primaryP600,
            iconMutedFocus = null,
            iconMutedPressedFocus = ColorUtils.colors.transparent,
            textMuted = ColorUtils.colors.neutralBlack10,
            textMutedPressed = null,
            textMutedHover = ColorUtils.colors.primaryP600,
            textMutedFocus = null
        )
    }
    /**
     * Each override reads options on every access. The name maps one-to-one, for example menuTheme
     * returns options.menuTheme.
     */
    override val menuTheme: ButtonsTheme2
        get() = options.menuTheme
    override val badgeTheme: ButtonsTheme2
        get() = options.badgeTheme
    override val iconBarTheme: ButtonsTheme2
        get() = options.iconBarTheme
    override val fabTheme: ButtonsTheme2
        get() = options.fabTheme
    override val listTheme: ButtonsTheme2
        get() = options.listTheme
    override val tabTheme: ButtonsTheme2
        get() = options.tabTheme
    override val cardTheme: ButtonsTheme2
        get() = options.cardTheme
    override val sliderTheme: ButtonsTheme2
        get() = options.sliderTheme
    override val dialogTheme: ButtonsTheme2
        get() = options.dialogTheme
    override val inputTheme: ButtonsTheme2
        get() = options.inputTheme
    override val footerTheme: ButtonsTheme2
        get() = options.footerTheme
    override val sidebarTheme: ButtonsTheme2
        get() = options.sidebarTheme
    override val chipTheme: ButtonsTheme2
        get() = options.chipTheme
    override val searchTheme: ButtonsTheme2
        get() = options.searchTheme
    override val switchTheme: ButtonsTheme2
        get() = options.switchTheme
    override val mainToolbarTheme: ButtonsTheme2
        get() = options.mainToolbarTheme
    override val bottomBarTheme: ButtonsTheme2
        get() = options.bottomBarTheme
}

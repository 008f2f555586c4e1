/*
 * Builds one fixed ButtonsTheme2 for each ComponentThemesProvider slot, reading colors from the
 * ColorUtils color cache and filters from its filter cache. Each theme fills fifteen arguments in
 * three parallel groups of five: a base group, an input-prefixed group and an error-prefixed
 * group, each with primary, secondary, tertiary, background and filter. Every theme is a val built
 * once, in declaration order, when the instance is constructed. Where a theme sets a filter, it
 * uses defaultFilter in all three groups; otherwise all three of its filters are null.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

/**
 * DefaultComponentThemes
 *
 * Bazowa implementacja motywów komponentów.
 * Wykorzystuje ColorUtils do mapowania kolorów na style komponentów.
 */
class DefaultComponentThemes : ComponentThemesProvider {

    // Pobieramy cache raz, aby ułatwić definiowanie
    private val c = ColorUtils.instance.colorCache
    /**
     * Filter counterpart of c. Both caches must stay declared above the themes, because Kotlin
     * runs property initializers top to bottom and a cache declared lower would not yet be set
     * when the theme initializers call it.
     */
    private val f = ColorUtils.instance.filterCache

    /**
     * Only primary changes between groups (lightBlue, brandBlack, disabledColor). Background stays
     * primaryGreen in all three groups, including error, and secondary, tertiary and filter are
     * null throughout.
     */
    override val fabTheme = ButtonsTheme2(
        primary = c.lightBlue(),
        secondary = null,
        tertiary = null,
        background = c.primaryGreen(),
        filter = null,
        inputPrimary = c.brandBlack(),
        inputSecondary = null,
        inputTertiary = null,
        inputBackground = c.primaryGreen(),
        inputFilter = null,
        errorPrimary = c.disabledColor(),
        errorSecondary = null,
        errorTertiary = null,
        errorBackground = c.primaryGreen(),
        errorFilter = null
    )

    /**
     * Primary and secondary stay offWhite in every group, so only tertiary and background differ:
     * textWhite with backgroundDarkAlt, then pinkOutline with pinkSurface, then disabledOutline
     * with disabledSurface.
     */
    override val switchTheme = ButtonsTheme2(
        primary = c.offWhite(),
        secondary = c.offWhite(),
        tertiary = c.textWhite(),
        background = c.backgroundDarkAlt(),
        filter = f.defaultFilter(),
        inputPrimary = c.offWhite(),
        inputSecondary = c.offWhite(),
        inputTertiary = c.pinkOutline(),
        inputBackground = c.pinkSurface(),
        inputFilter = f.defaultFilter(),
        errorPrimary = c.offWhite(),
        errorSecondary = c.offWhite(),
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * The base and input groups share primaryPink, pinkOutline and pinkSurface and differ only in
     * secondary (backgroundDarkAlt versus pinkSurface). The error group swaps in mutedText,
     * disabledColor, disabledOutline and disabledSurface.
     */
    override val listTheme = ButtonsTheme2(
        primary = c.primaryPink(),
        secondary = c.backgroundDarkAlt(),
        tertiary = c.pinkOutline(),
        background = c.pinkSurface(),
        filter = f.defaultFilter(),
        inputPrimary = c.primaryPink(),
        inputSecondary = c.pinkSurface(),
        inputTertiary = c.pinkOutline(),
        inputBackground = c.pinkSurface(),
        inputFilter = f.defaultFilter(),
        errorPrimary = c.mutedText(),
        errorSecondary = c.disabledColor(),
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Like fabTheme it sets only primary and background, but background changes in each group:
     * lightBlue, greenPressedSurface, disabledSurface, paired with primaryGreen, greenPressed and
     * disabledText.
     */
    override val cardTheme = ButtonsTheme2(
        primary = c.primaryGreen(),
        secondary = null,
        tertiary = null,
        background = c.lightBlue(),
        filter = null,
        inputPrimary = c.greenPressed(),
        inputSecondary = null,
        inputTertiary = null,
        inputBackground = c.greenPressedSurface(),
        inputFilter = null,
        errorPrimary = c.disabledText(),
        errorSecondary = null,
        errorTertiary = null,
        errorBackground = c.disabledSurface(),
        errorFilter = null
    )

    /**
     * Keeps fabTheme's primary and background sequence and adds offWhite secondary, textWhiteOff
     * tertiary and defaultFilter. In the error group tertiary becomes disabledAccent, while
     * background still stays primaryGreen.
     */
    override val mainToolbarTheme = ButtonsTheme2(
        primary = c.lightBlue(),
        secondary = c.offWhite(),
        tertiary = c.textWhiteOff(),
        background = c.primaryGreen(),
        filter = f.defaultFilter(),

        inputPrimary = c.brandBlack(),
        inputSecondary = c.offWhite(),
        inputTertiary = c.textWhiteOff(),
        inputBackground = c.primaryGreen(),
        inputFilter = f.defaultFilter(),

        errorPrimary = c.disabledColor(),
        errorSecondary = c.offWhite(),
        errorTertiary = c.disabledAccent(),
        errorBackground = c.primaryGreen(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Primary and secondary are null in every group, so only tertiary and background carry color.
     * Each moves from the accent pair to its Pressed variant and then to the disabled pair.
     */
    override val sliderTheme = ButtonsTheme2(
        primary = null,
        secondary = null,
        tertiary = c.accentOutline(),
        background = c.accentSurface(),
        filter = f.defaultFilter(),
        inputPrimary = null,
        inputSecondary = null,
        inputTertiary = c.accentOutlinePressed(),
        inputBackground = c.accentSurfacePressed(),
        inputFilter = f.defaultFilter(),
        errorPrimary = null,
        errorSecondary = null,
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Same shape as sliderTheme: lightBlue and lightBlueOutline in the base group, brandBlack and
     * brandBlackOutline in the input group, and the shared disabled pair in the error group.
     */
    override val menuTheme = ButtonsTheme2(
        primary = null,
        secondary = null,
        tertiary = c.lightBlueOutline(),
        background = c.lightBlue(),
        filter = f.defaultFilter(),
        inputPrimary = null,
        inputSecondary = null,
        inputTertiary = c.brandBlackOutline(),
        inputBackground = c.brandBlack(),
        inputFilter = f.defaultFilter(),
        errorPrimary = null,
        errorSecondary = null,
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Differs from menuTheme only in the input group, which uses highlightSurface and
     * highlightOutline instead of brandBlack.
     */
    override val chipTheme = ButtonsTheme2(
        primary = null,
        secondary = null,
        tertiary = c.lightBlueOutline(),
        background = c.lightBlue(),
        filter = f.defaultFilter(),
        inputPrimary = null,
        inputSecondary = null,
        inputTertiary = c.highlightOutline(),
        inputBackground = c.highlightSurface(),
        inputFilter = f.defaultFilter(),
        errorPrimary = null,
        errorSecondary = null,
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Tertiary and filter are null in every group. Primary stays primaryBlue and background stays
     * brandBlack for both base and input, so between those two only secondary changes, from
     * lightBlue to brandBlack.
     */
    override val inputTheme = ButtonsTheme2(
        primary = c.primaryBlue(),
        secondary = c.lightBlue(),
        tertiary = null,
        background = c.brandBlack(),
        filter = null,
        inputPrimary = c.primaryBlue(),
        inputSecondary = c.brandBlack(),
        inputTertiary = null,
        inputBackground = c.brandBlack(),
        inputFilter = null,
        errorPrimary = c.disabledText(),
        errorSecondary = c.disabledColor(),
        errorTertiary = null,
        errorBackground = c.disabledSurface(),
        errorFilter = null
    )

    /**
     * Fills all fifteen arguments. The input group replaces the lightBlue base with highlight
     * variants, and the error group uses offWhite as its primary rather than a disabled text
     * color.
     */
    override val searchTheme = ButtonsTheme2(
        primary = c.highlight(),
        secondary = c.lightBlue(),
        tertiary = c.lightBlueOutline(),
        background = c.lightBlue(),
        filter = f.defaultFilter(),
        inputPrimary = c.highlight(),
        inputSecondary = c.highlightSurface(),
        inputTertiary = c.highlightOutline(),
        inputBackground = c.highlightSurface(),
        inputFilter = f.defaultFilter(),
        errorPrimary = c.offWhite(),
        errorSecondary = c.disabledText(),
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Identical to mainToolbarTheme except for primary, which runs backgroundDarkAlt, pinkSurface,
     * disabledColor. Background stays primaryGreen even in the error group.
     */
    override val iconBarTheme = ButtonsTheme2(
        primary = c.backgroundDarkAlt(),
        secondary = c.offWhite(),
        tertiary = c.textWhiteOff(),
        background = c.primaryGreen(),
        filter = f.defaultFilter(),

        inputPrimary = c.pinkSurface(),
        inputSecondary = c.offWhite(),
        inputTertiary = c.textWhiteOff(),
        inputBackground = c.primaryGreen(),
        inputFilter = f.defaultFilter(),

        errorPrimary = c.disabledColor(),
        errorSecondary = c.offWhite(),
        errorTertiary = c.disabledAccent(),
        errorBackground = c.primaryGreen(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Same layout as mainToolbarTheme, but primary comes from the accent surfaces: accentSurface,
     * accentSurfacePressed, then disabledColor in the error group.
     */
    override val bottomBarTheme = ButtonsTheme2(
        primary = c.accentSurface(),
        secondary = c.offWhite(),
        tertiary = c.textWhiteOff(),
        background = c.primaryGreen(),
        filter = f.defaultFilter(),

        inputPrimary = c.accentSurfacePressed(),
        inputSecondary = c.offWhite(),
        inputTertiary = c.textWhiteOff(),
        inputBackground = c.primaryGreen(),
        inputFilter = f.defaultFilter(),

        errorPrimary = c.disabledColor(),
        errorSecondary = c.offWhite(),
        errorTertiary = c.disabledAccent(),
        errorBackground = c.primaryGreen(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Reuses cardTheme's primary and background sequence. It adds offWhite secondary in all
     * groups, a different outline tertiary for each group, and defaultFilter.
     */
    override val dialogTheme = ButtonsTheme2(
        primary = c.primaryGreen(),
        secondary = c.offWhite(),
        tertiary = c.lightBlueOutline(),
        background = c.lightBlue(),
        filter = f.defaultFilter(),
        inputPrimary = c.greenPressed(),
        inputSecondary = c.offWhite(),
        inputTertiary = c.greenPressedOutline(),
        inputBackground = c.greenPressedSurface(),
        inputFilter = f.defaultFilter(),
        errorPrimary = c.disabledText(),
        errorSecondary = c.offWhite(),
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Tertiary and filter are null throughout. Highlight moves from secondary in the base group to
     * both primary and secondary in the input group, while background stays brandBlack.
     */
    override val sidebarTheme = ButtonsTheme2(
        primary = c.offWhite(),
        secondary = c.highlight(),
        tertiary = null,
        background = c.brandBlack(),
        filter = null,
        inputPrimary = c.highlight(),
        inputSecondary = c.highlight(),
        inputTertiary = null,
        inputBackground = c.brandBlack(),
        inputFilter = null,
        errorPrimary = c.disabledText(),
        errorSecondary = c.disabledColor(),
        errorTertiary = null,
        errorBackground = c.disabledSurface(),
        errorFilter = null
    )

    /**
     * Shares inputTheme's primary, secondary and background sequence for base and input. It adds
     * brandBlackOutline as tertiary and defaultFilter, and uses mutedText instead of disabledText
     * for errorPrimary.
     */
    override val tabTheme = ButtonsTheme2(
        primary = c.primaryBlue(),
        secondary = c.lightBlue(),
        tertiary = c.brandBlackOutline(),
        background = c.brandBlack(),
        filter = f.defaultFilter(),
        inputPrimary = c.primaryBlue(),
        inputSecondary = c.brandBlack(),
        inputTertiary = c.brandBlackOutline(),
        inputBackground = c.brandBlack(),
        inputFilter = f.defaultFilter(),
        errorPrimary = c.mutedText(),
        errorSecondary = c.disabledColor(),
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * Base and input take every color from the accent family. Tertiary stays accentOutlinePressed
     * in both, and background is already accentSurfacePressed in the base group; only the error
     * group switches to muted and disabled colors.
     */
    override val badgeTheme = ButtonsTheme2(
        primary = c.accentColor(),
        secondary = c.accentSurface(),
        tertiary = c.accentOutlinePressed(),
        background = c.accentSurfacePressed(),
        filter = f.defaultFilter(),
        inputPrimary = c.accentColor(),
        inputSecondary = c.accentSurfacePressed(),
        inputTertiary = c.accentOutlinePressed(),
        inputBackground = c.accentSurfacePressed(),
        inputFilter = f.defaultFilter(),
        errorPrimary = c.mutedText(),
        errorSecondary = c.disabledColor(),
        errorTertiary = c.disabledOutline(),
        errorBackground = c.disabledSurface(),
        errorFilter = f.defaultFilter()
    )

    /**
     * This is the only theme whose errorPrimary is null while primary and inputPrimary are set; in
     * every other theme, primary is either set in all three groups or null in all three. Tertiary
     * and filter are null throughout.
     */
    override val footerTheme = ButtonsTheme2(
        primary = c.highlight(),
        secondary = c.lightBlue(),
        tertiary = null,
        background = c.lightBlue(),
        filter = null,
        inputPrimary = c.highlight(),
        inputSecondary = c.highlightSurface(),
        inputTertiary = null,
        inputBackground = c.highlightSurface(),
        inputFilter = null,
        errorPrimary = null,
        errorSecondary = c.disabledText(),
        errorTertiary = null,
        errorBackground = c.disabledSurface(),
        errorFilter = null
    )

}

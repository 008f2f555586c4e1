/*
 * Fills the four PopupsThemeProvider slots with fixed PopupsTheme palettes, read from the
 * ColorUtils color cache when the provider is constructed. buttonIconTintColor is primaryGreen in
 * all four themes, and buttonBackgroundColor is primaryBlue in every theme except errorPopupTheme.
 */
package app.ui.theme

import app.colorfilter.ColorUtils

/**
 * The default implementation of `PopupsThemeProvider`.
 *
 */
class DefaultPopupsThemeProvider : PopupsThemeProvider {
    /**
     * Declared before the themes so that it is already set when their initializers call it.
     */
    private val c = ColorUtils.instance.colorCache
    override val infoPopupTheme = PopupsTheme(
        backgroundColor = c.lightBlue(),
        foregroundColor = c.primaryGreen(),
        iconColor = c.secondaryBlue(),
        buttonBackgroundColor = c.primaryBlue(),
        buttonIconTintColor = c.primaryGreen(),
        closeIconTintColor = c.primaryGreen()
    )

    override val primaryPopupTheme = PopupsTheme(
        backgroundColor = c.almostWhite(),
        foregroundColor = c.primaryGreen(),
        iconColor = c.primaryGreen(),
        buttonBackgroundColor = c.primaryBlue(),
        buttonIconTintColor = c.primaryGreen(),
        closeIconTintColor = c.primaryGreen()
    )

    /**
     * The only theme with textWhite foreground, icon and close tint, and the only one whose close
     * tint is not primaryGreen.
     */
    override val secondaryPopupTheme = PopupsTheme(
        backgroundColor = c.primaryPink(),
        foregroundColor = c.textWhite(),
        iconColor = c.textWhite(),
        buttonBackgroundColor = c.primaryBlue(),
        buttonIconTintColor = c.primaryGreen(),
        closeIconTintColor = c.textWhite()
    )

    override val errorPopupTheme = PopupsTheme(
        backgroundColor = c.backgroundDarkAlt(),
        foregroundColor = c.textWhiteOff(),
        iconColor = c.primaryGreen(),
        buttonBackgroundColor = c.primaryGreen(),
        buttonIconTintColor = c.primaryGreen(),
        closeIconTintColor = c.primaryGreen()
    )
}

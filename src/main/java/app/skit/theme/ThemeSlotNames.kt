package app.skit.theme

import app.ui.theme.BannerThemes
import app.ui.theme.BannersTheme
import app.ui.theme.ChipsTheme
import app.ui.theme.ChipsThemeProvider
import app.ui.theme.EditTextsIDSKtheme
import app.ui.theme.EditTextsThemeProvider
import app.ui.theme.PopupsTheme
import app.ui.theme.PopupsThemeProvider
import app.ui.theme.TextTheme
import app.ui.theme.TextThemeProvider2

// The slots of the theme groups under the names the Theme*Provider classes read them by.

// Popups: the context colour is the primary popup, the inverse the secondary, the outline the info
// popup.
fun PopupsThemeProvider.contextColor(): PopupsTheme? = primaryPopupTheme

/**
 * The error slot reads the error popup theme; like every popup slot here, it can be null.
 */
fun PopupsThemeProvider.errorColor(): PopupsTheme? = errorPopupTheme

fun PopupsThemeProvider.inverseColor(): PopupsTheme? = secondaryPopupTheme

fun PopupsThemeProvider.outlineColor(): PopupsTheme? = infoPopupTheme

// Banners: primary, secondary and tertiary in the group's order.
fun BannerThemes.colorPrimary(): BannersTheme = bannerTheme

fun BannerThemes.colorSecondary(): BannersTheme = altBannerTheme

fun BannerThemes.colorTertiary(): BannersTheme = compactBannerTheme

// Chips: the surface is the primary chip, its variant the secondary.
fun ChipsThemeProvider.surfaceColor(): ChipsTheme = primary

/**
 * Both chip slots return non-null themes, unlike the popup slots.
 */
fun ChipsThemeProvider.surfaceVariant(): ChipsTheme = secondary

// Edit texts: the group's one theme.
fun EditTextsThemeProvider.backgroundColor(): EditTextsIDSKtheme = editTextsTheme

// Text styles: each type-scale role on the text role of the same rank.
fun TextThemeProvider2.headlineLarge(): TextTheme = getTitleTheme()

/**
 * The order title, header, subtitle, caption follows the type scale's descending order, from
 * headlineLarge down to bodySmall.
 */
fun TextThemeProvider2.headline(): TextTheme = getHeaderTheme()

fun TextThemeProvider2.titleSmall(): TextTheme = getSubtitleTheme()

fun TextThemeProvider2.bodySmall(): TextTheme = getCaptionTheme()

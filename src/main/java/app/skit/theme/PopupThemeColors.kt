package app.skit.theme

import app.ui.theme.PopupsTheme
import app.ui.theme.PopupsThemeProvider

// The popup themes under the names the Theme*ColorProvider classes read: the context colour is the
// primary popup, the inverse the secondary, the outline the info popup.
fun PopupsThemeProvider.contextColor(): PopupsTheme? = primaryPopupTheme

fun PopupsThemeProvider.errorColor(): PopupsTheme? = errorPopupTheme

fun PopupsThemeProvider.inverseColor(): PopupsTheme? = secondaryPopupTheme

fun PopupsThemeProvider.outlineColor(): PopupsTheme? = infoPopupTheme

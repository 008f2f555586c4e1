package app.style

import app.theme.ThemeSet
import app.ui.theme.ComponentThemesProvider
import app.ui.theme.ProgressBarThemeProvider
import app.ui.theme.TextThemeProvider2
import app.ui.theme.ThemeMarker
import app.ui.theme.ViewThemeSet

/**
 * Narrows five of the inherited theme properties to concrete provider types and adds axis styles,
 * so callers reach them without casts.
 */
interface StyleFactory : ThemeSet {
    override val viewThemes: ViewThemeSet
    override val textStyles: TextThemeProvider2
    override val textStyleSet: ComponentThemesProvider
    override val pagerThemes: ProgressBarThemeProvider

    val axisStyles: ThemeMarker
}

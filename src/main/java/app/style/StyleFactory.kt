/*
 * Redeclares four ThemeSet getters with specific provider return types and adds axisStyles, a
 * ThemeMarker property. DefaultStyleFactory is the implementation shown.
 */
package app.style

import app.theme.ThemeSet
import app.ui.theme.ComponentThemesProvider
import app.ui.theme.ProgressBarThemeProvider
import app.ui.theme.TextThemeProvider2
import app.ui.theme.ThemeMarker
import app.ui.theme.ViewThemeSet

interface StyleFactory : ThemeSet {
    override fun getViewThemes(): ViewThemeSet
    override fun getTextStyles(): TextThemeProvider2
    override fun getTextStyleSet(): ComponentThemesProvider
    override fun getPagerThemes(): ProgressBarThemeProvider

    val axisStyles: ThemeMarker
}

/*
 * Supplies one scroll view theme with no background colour and scrollbars left visible
 * (hideScrollbars = false).
 */
package app.ui.theme

import app.theme.ScrollStyle

open class ScrollViewThemes : ScrollViewThemeProvider {
    private val scrollViewTheme = ScrollViewTheme(
        backgroundColor = null,
        hideScrollbars = ScrollStyle(hideScrollbars = false)
    )

    override val scrollView = scrollViewTheme
}

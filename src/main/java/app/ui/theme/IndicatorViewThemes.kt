/*
 * Exposes the single pager indicator theme, reached through ThemeSet.indicatorViewThemes.
 */
package app.ui.theme

interface IndicatorViewThemes {
    val viewPagerIndicatorTheme: ViewPagerIndicatorViewTheme
}

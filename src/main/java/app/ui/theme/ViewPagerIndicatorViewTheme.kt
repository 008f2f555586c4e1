package app.ui.theme

import app.theme.Color

/**
 * View pager indicator style for selected and dot color.
 *
 */
data class ViewPagerIndicatorViewTheme(
    val selectedColor: Color?,
    val dotsColor: Color?
)

/*
 * Pairs an optional background colour with an optional scrollbar-visibility style.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.ScrollStyle

data class ScrollViewTheme(
    val backgroundColor: Color2?,
    val hideScrollbars: ScrollStyle?,
)

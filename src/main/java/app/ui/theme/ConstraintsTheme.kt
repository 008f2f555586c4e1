/*
 * Pairs an optional solid background colour with an optional gradient style.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.GradientStyle

data class ConstraintsTheme(
    val backgroundColor: Color2?,
    val gradient: GradientStyle?,
)

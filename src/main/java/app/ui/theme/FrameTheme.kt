/*
 * Background colour for a frame, with an optional gradient defaulting to null.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.GradientStyle

data class FrameTheme(
    val backgroundColor: Color2?,
    val gradient: GradientStyle? = null,
)

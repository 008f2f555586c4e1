package app.ui.theme

import app.theme.Color
import app.theme.Gradient

/**
 * Common view style with background color and gradient for general views.
 *
 */
data class ViewTheme(
    val backgroundColor: Color?,
    val gradient: Gradient?
) {
    // The same theme under the names the line styles give its fields.
    companion object {
        operator fun invoke(solidColor: Color?, gradientStyle: Gradient?) = ViewTheme(solidColor, gradientStyle)
    }
}

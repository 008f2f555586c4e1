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
)

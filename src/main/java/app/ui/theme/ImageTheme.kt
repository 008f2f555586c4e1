package app.ui.theme

import app.theme.Color
import app.theme.Gradient

/**
 * Image theme with a tint color and an optional gradient.
 *
 */
data class ImageTheme(
    val tintColor: Color?,
    val gradient: Gradient?
)

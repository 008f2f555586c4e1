package app.ui.theme

import app.theme.Color
import app.theme.Gradient
import app.theme.TextStyle

/**
 * Banner style combining background, icon, text style/color, and optional gradient.
 *
 */
data class BannersTheme(
    val backgroundColor: Color?,
    val iconColor: Color?,
    val textStyle: TextStyle?,
    val textColor: Color?,
    val gradient: Gradient?
)

package app.ui.theme

import app.theme.Color2

/**
 * Only textColor must be passed. The other colours default to null.
 */
data class TextTheme(
    val textColor: Color2?,
    val disabledColor: Color2? = null,
    val highlightColor: Color2? = null,
    val pressedColor: Color2? = null,
)

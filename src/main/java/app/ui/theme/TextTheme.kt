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
) {
    // The same theme under the names the legend styles give its colours, in the order above.
    companion object {
        operator fun invoke(bodyColor: Color2?, overlineColor: Color2?, captionColor: Color2?, fontStyle: Color2?) =
            TextTheme(bodyColor, overlineColor, captionColor, fontStyle)
    }
}

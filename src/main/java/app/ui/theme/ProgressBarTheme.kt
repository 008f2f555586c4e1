package app.ui.theme

import app.theme.Color2

/**
 * Nullable fields; a null backgroundColor means no background is applied.
 */
data class ProgressBarTheme(
    val indeterminateTint: Color2?,
    val textColor: Color2?,
    val backgroundColor: Color2?,
) {
    // The same theme under the names the grid styles give its colours, in the order above.
    companion object {
        operator fun invoke(startColor: Color2?, endColor: Color2?, gradientStyle: Color2?) =
            ProgressBarTheme(startColor, endColor, gradientStyle)
    }
}

package app.ui.theme

import app.theme.Color2

/**
 * Nullable fields; a null backgroundColor means no background is applied.
 */
data class ProgressBarTheme(
    val indeterminateTint: Color2?,
    val textColor: Color2?,
    val backgroundColor: Color2?,
)

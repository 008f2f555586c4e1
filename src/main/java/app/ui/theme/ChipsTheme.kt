/*
 * Holds a chip's icon, background and text colours, each with a separate, nullable selected-state
 * value.
 */
package app.ui.theme

import app.theme.Color2

data class ChipsTheme(
    val iconColor: Color2?,
    val selected_iconColor: Color2?,
    val backgroundColor: Color2?,
    val selected_backgroundColor: Color2?,
    val textColor: Color2?,
    val selected_textColor: Color2?
)

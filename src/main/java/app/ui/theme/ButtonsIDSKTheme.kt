package app.ui.theme

import app.theme.Color2
import app.theme.TextStyle

/**
 * The data class represents the visual theme of IDSK buttons.
 *
 * @property backgroundColor Background color of the button
 * @property bottomLineColor Color of the line under the button
 * @property textColor Color of the button text
 * @property textStyle Style of the button text
 */
data class ButtonsIDSKTheme(
    val backgroundColor: Color2?,
    val bottomLineColor: Color2?,
    val textColor: Color2?,
    val textStyle: TextStyle?
)

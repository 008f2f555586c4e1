/*
 * Holds a text field's six nullable colours, including hint and focus border, and three nullable
 * text styles.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.TextStyle

data class EditTextsIDSKtheme(
    val textColor: Color2?,
    val activeColor: Color2?,
    val infoColor: Color2?,
    val errorColor: Color2?,
    val hintColor: Color2?,
    val focusBorderColor: Color2?,
    val textStyle: TextStyle?,
    val errorStyle: TextStyle?,
    val infoStyle: TextStyle?
)

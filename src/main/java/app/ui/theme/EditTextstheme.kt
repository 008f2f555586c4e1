/*
 * Groups the text, border, hint, error and disabled colours with text styles; every field is
 * nullable and has no default, so each must be passed.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.TextStyle

data class EditTextstheme(
    val textColor: Color2?,
    val activeColor: Color2?,
    val errorColor: Color2?,
    val errorIconColor: Color2?,
    val disabledColor: Color2?,
    val disabledBorderColor: Color2?,
    val hintColor: Color2?,
    val focusBorderColor: Color2?,
    val textStyle: TextStyle?,
    val focusedTextStyle: TextStyle?,
    val errorStyle: TextStyle?,
    val infoStyle: TextStyle?,
)

package app.ui.theme

import app.theme.Color2
import app.theme.TextStyle

/**
 * Each field is nullable; null leaves that property unset for the state. Fields are grouped by
 * button state: active, pressed, disabled.
 */
data class ButtonsTheme(
    val active_backgroundColor: Color2?,
    val active_borderColor: Color2?,
    val active_textColor: Color2?,
    val active_iconColor: Color2?,
    val active_titleTextStyle: TextStyle?,

    val pressed_backgroundColor: Color2?,
    val pressed_borderColor: Color2?,
    val pressed_textColor: Color2?,
    val pressed_iconColor: Color2?,
    val pressed_titleTextStyle: TextStyle?,

    val disabled_backgroundColor: Color2?,
    val disabled_borderColor: Color2?,
    val disabled_textColor: Color2?,
    val disabled_iconColor: Color2?,
    val disabled_titleTextStyle: TextStyle?
)

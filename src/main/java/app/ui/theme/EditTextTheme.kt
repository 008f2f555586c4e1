package app.ui.theme

import app.theme.Color2

/**
 * Colours of a text input: its text and hint in each state, its borders and its icons.
 */
data class EditTextTheme(
    val textRegular: Color2?,
    val textError: Color2?,
    val hintMedium: Color2?,
    val hintAlert: Color2?,
    val hintBrand: Color2?,
    val hintErrorBrand: Color2?,
    val text: Color2?,
    val hint: Color2?,
    val darkBorder: Color2?,
    val lightBorder: Color2?,
    val alertBorder: Color2?,
    val icons: Color2?
)

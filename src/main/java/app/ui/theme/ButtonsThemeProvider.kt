/*
 * Exposes one ButtonsIDSKTheme, which DefaultButtonsThemeProvider fills with fixed token values.
 */
package app.ui.theme

interface ButtonsThemeProvider {
    val buttonsTheme: ButtonsIDSKTheme
}

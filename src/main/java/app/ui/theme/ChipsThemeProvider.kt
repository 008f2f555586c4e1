/*
 * Exposes three chip themes, primary, secondary and tertiary, for implementers to supply.
 */
package app.ui.theme

interface ChipsThemeProvider {
    val primary: ChipsTheme
    val secondary: ChipsTheme
    val tertiary: ChipsTheme
}

/*
 * Exposes three progress-bar themes: primary, secondary and tertiary.
 */
package app.ui.theme

interface ProgressBarThemeProvider {
    val primary: ProgressBarTheme
    val secondary: ProgressBarTheme
    val tertiary: ProgressBarTheme
}

/*
 * Exposes six named background themes: filled, base, accent, outlined, gradient and primary.
 */
package app.ui.theme

interface ConstraintsThemeProvider {
    val filled: ConstraintsTheme
    val base: ConstraintsTheme
    val accent: ConstraintsTheme
    val outlined: ConstraintsTheme
    val gradient: ConstraintsTheme
    val primary: ConstraintsTheme
}

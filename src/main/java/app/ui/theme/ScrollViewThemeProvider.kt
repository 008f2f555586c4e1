/*
 * Exposes the single scroll view theme that implementers supply.
 */
package app.ui.theme

interface ScrollViewThemeProvider {
    val scrollView: ScrollViewTheme
}

/*
 * Exposes two list themes, default and animated, for implementers to supply.
 */
package app.ui.theme

interface RecyclerViewThemeProvider {
    val default: RecyclerViewTheme
    val animated: RecyclerViewTheme
}

/*
 * Exposes the single text-field theme that implementers supply.
 */
package app.ui.theme

interface EditTextsThemeProvider {
    val editTextsTheme: EditTextsIDSKtheme
}

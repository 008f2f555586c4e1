/*
 * Exposes one EditTextTheme for implementers to supply.
 */
package app.ui.theme

interface TextThemeProvider {
    val textTheme: EditTextTheme
}

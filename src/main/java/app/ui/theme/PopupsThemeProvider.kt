/*
 * Declares four PopupsTheme slots, which DefaultPopupsThemeProvider fills with fixed palettes.
 */
package app.ui.theme

interface PopupsThemeProvider {
     val primaryPopupTheme: PopupsTheme
     val secondaryPopupTheme: PopupsTheme
     val errorPopupTheme: PopupsTheme
     val infoPopupTheme: PopupsTheme
}

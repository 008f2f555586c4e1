/*
 * Contract for looking up a TextTheme for each of ten text roles; DefaultTextThemeProvider
 * implements it from cached colours.
 */
package app.ui.theme

interface TextThemeProvider2 {
    fun getLabelTheme(): TextTheme
    fun getSubtitleTheme(): TextTheme
    fun getCaptionTheme(): TextTheme
    fun getButtonTheme(): TextTheme
    fun getTooltipTheme(): TextTheme
    fun getHeaderTheme(): TextTheme
    fun getOverlineTheme(): TextTheme
    fun getFootnoteTheme(): TextTheme
    fun getBodyTheme(): TextTheme
    fun getTitleTheme(): TextTheme
}

package app.ui.theme

/**
 * Text styles container exposing primary, secondary, and tertiary main toolbars themes.
 *
 */
interface TextStyleSet {
    /**
     * Each entry is a toolbar theme, not a plain text style.
     */
    val primaryTextStyle: MainToolbarsTheme
    val secondaryTextStyle: MainToolbarsTheme
    val tertiaryTextStyle: MainToolbarsTheme
}

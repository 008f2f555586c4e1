/*
 * Declares sixteen ViewTheme slots, each a background colour plus an optional gradient, which
 * ThemeSet exposes through viewThemes.
 */
package app.ui.theme

/**
 * ViewThemeSet container exposing a set of ViewTheme instances.
 *
 */
interface ViewThemeSet {
    /**
     * Slots are told apart only by ordinal name. Either field of any slot may be null, so
     * consumers must handle a missing colour or gradient.
     */
    val primaryViewTheme: ViewTheme
    val secondaryViewTheme: ViewTheme
    val tertiaryViewTheme: ViewTheme
    val quaternaryViewTheme: ViewTheme
    val quinaryViewTheme: ViewTheme
    val senaryViewTheme: ViewTheme
    val septenaryViewTheme: ViewTheme
    val octonaryViewTheme: ViewTheme
    val nonaryViewTheme: ViewTheme
    val denaryViewTheme: ViewTheme
    val undenaryViewTheme: ViewTheme
    val duodenaryViewTheme: ViewTheme
    val tredenaryViewTheme: ViewTheme
    val quattuordenaryViewTheme: ViewTheme
    val quindenaryViewTheme: ViewTheme
    val sexdenaryViewTheme: ViewTheme
}

package app.ui.theme

/**
 * Grouping of alert card style presets for light and dark themes.
 *
 */
interface AlertCardsThemes {
    /**
     * Every implementation must supply both variants; neither is nullable.
     */
    val lightTheme: AlertCardsTheme
    val darkTheme: AlertCardsTheme
}

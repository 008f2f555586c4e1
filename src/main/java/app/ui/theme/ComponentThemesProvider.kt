/*
 * Declares seventeen read-only ButtonsTheme2 slots, one per UI component, which
 * DefaultComponentThemes fills with fixed colors and filters.
 */
package app.ui.theme

/**
 * Interfejs dostarczający motywy kolorów dla poszczególnych komponentów.
 */
interface ComponentThemesProvider {

    /**
     * Every slot has the same ButtonsTheme2 type, so a component with fewer visual parts passes
     * null for the arguments it leaves out.
     */
    val fabTheme: ButtonsTheme2
    val switchTheme: ButtonsTheme2

    val listTheme: ButtonsTheme2
    val cardTheme: ButtonsTheme2
    val mainToolbarTheme: ButtonsTheme2
    val sliderTheme: ButtonsTheme2

    val menuTheme: ButtonsTheme2
    val chipTheme: ButtonsTheme2
    val inputTheme: ButtonsTheme2
    val searchTheme: ButtonsTheme2
    val iconBarTheme: ButtonsTheme2

    val bottomBarTheme: ButtonsTheme2
    val dialogTheme: ButtonsTheme2
    val sidebarTheme: ButtonsTheme2
    val tabTheme: ButtonsTheme2
    val badgeTheme: ButtonsTheme2
    val footerTheme: ButtonsTheme2
}

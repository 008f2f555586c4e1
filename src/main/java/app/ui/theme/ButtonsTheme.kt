/*
 * Holds the fifteen nullable background, border, text and icon colours and title styles of a
 * button, five for each of the active, pressed and disabled states. Its companion factory takes
 * the same values grouped by colour role and reorders them into the constructor's order.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.TextStyle

data class ButtonsTheme(
    val active_backgroundColor: Color2?,
    val active_borderColor: Color2?,
    val active_textColor: Color2?,
    val active_iconColor: Color2?,
    val active_titleTextStyle: TextStyle?,

    val pressed_backgroundColor: Color2?,
    val pressed_borderColor: Color2?,
    val pressed_textColor: Color2?,
    val pressed_iconColor: Color2?,
    val pressed_titleTextStyle: TextStyle?,

    val disabled_backgroundColor: Color2?,
    val disabled_borderColor: Color2?,
    val disabled_textColor: Color2?,
    val disabled_iconColor: Color2?,
    val disabled_titleTextStyle: TextStyle?
) {
    /**
     * Each group of five arguments is reordered the same way into background, border, text, icon,
     * style; for example invoke(primary = p, tertiary = t, …) puts p in active_textColor and t in
     * active_borderColor.
     */
    companion object {
        // The button theme as the component themes build it: text (primary), icon (secondary), border
        // (tertiary), background and title style (filter) of the active, pressed (input) and disabled
        // (error) states.
        operator fun invoke(
            primary: Color2?, secondary: Color2?, tertiary: Color2?, background: Color2?, filter: TextStyle?,
            inputPrimary: Color2?, inputSecondary: Color2?, inputTertiary: Color2?, inputBackground: Color2?, inputFilter: TextStyle?,
            errorPrimary: Color2?, errorSecondary: Color2?, errorTertiary: Color2?, errorBackground: Color2?, errorFilter: TextStyle?
        ) = ButtonsTheme(
            background, tertiary, primary, secondary, filter,
            inputBackground, inputTertiary, inputPrimary, inputSecondary, inputFilter,
            errorBackground, errorTertiary, errorPrimary, errorSecondary, errorFilter
        )
    }
}

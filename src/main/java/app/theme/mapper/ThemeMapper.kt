package app.theme.mapper

import app.theme.ThemeSet

/**
 * Generic mapper to transform a ThemeSet into a specific component theme type.
 *
 */
interface ThemeMapper<THEME> {
    /**
     * Implementations read whichever containers of the set they need; the set itself is passed
     * whole so one mapper signature fits every component.
     */
    fun map(themeSet: ThemeSet): THEME?
}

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
    @Suppress("UNCHECKED_CAST")
    fun map(themeSet: ThemeSet): THEME? = provideTheme(themeSet) as THEME?

    // The theme as the app.skit.theme classes name it; a mapper that names none maps to no theme.
    fun provideTheme(skitComponentThemes: ThemeSet): Any? = null
}

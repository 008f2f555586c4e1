/*
 * Declares ThemeDefaults, an empty class with no members, constructor parameters or state.
 */
package app.ui.theme

class ThemeDefaults

/*
 * Supplies a main and an alternate FrameTheme to callers.
 */
package app.ui.theme

interface FrameThemeProvider {
    fun getFrameTheme(): FrameTheme
    fun getAlternateFrameTheme(): FrameTheme
}

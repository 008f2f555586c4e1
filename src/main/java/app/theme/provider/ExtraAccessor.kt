package app.theme.provider

import app.theme.ThemeSet
import app.ui.widgets.StyledButton

/**
 * Reads the extra value from the theme's alert themes rather than the text style set.
 */
class ExtraAccessor : StyledButton() {
    override fun select(skitComponentThemes: ThemeSet): Int {
        return skitComponentThemes.alertThemes.extra
    }
}

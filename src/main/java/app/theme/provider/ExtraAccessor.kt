/*
 * Styled button built from a context and attributes, whose select returns the extra value from the
 * theme set's alert themes.
 */
package app.theme.provider

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.StyledButton

class ExtraAccessor(context: Context, attrs: AttributeSet) : StyledButton(context, attrs) {
    override fun select(skitComponentThemes: ThemeSet): Int {
        return skitComponentThemes.alertThemes.extra
    }
}

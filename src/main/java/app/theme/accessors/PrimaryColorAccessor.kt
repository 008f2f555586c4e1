/*
 * Skinned button variant whose select returns the text style set's primary color value.
 */
package app.theme.accessors

import app.theme.ThemeSet
import app.ui.widgets.SkinnedButton

class PrimaryColorAccessor protected constructor() : SkinnedButton(null, null) {
    override fun select(skitComponentThemes: ThemeSet): Int {
        return skitComponentThemes.textStyleSet.primaryColor
    }
}

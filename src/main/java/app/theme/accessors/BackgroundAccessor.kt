/*
 * Skinned button variant whose select returns the text style set's background value.
 */
package app.theme.accessors

import app.theme.ThemeSet
import app.ui.widgets.SkinnedButton

class BackgroundAccessor protected constructor() : SkinnedButton(null, null) {
    override fun select(skitComponentThemes: ThemeSet): Int {
        return skitComponentThemes.textStyleSet.background
    }
}

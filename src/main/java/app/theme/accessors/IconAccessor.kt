/*
 * Skinned button variant whose select returns the text style set's icon value.
 */
package app.theme.accessors

import app.theme.ThemeSet
import app.ui.widgets.SkinnedButton

class IconAccessor protected constructor() : SkinnedButton(null, null) {
    override fun select(skitComponentThemes: ThemeSet): Int {
        return skitComponentThemes.textStyleSet.icon
    }
}

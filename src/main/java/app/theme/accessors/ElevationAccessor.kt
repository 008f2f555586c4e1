/*
 * Skinned button variant whose select returns the text style set's elevation value.
 */
package app.theme.accessors

import app.theme.ThemeSet
import app.ui.widgets.SkinnedButton

class ElevationAccessor protected constructor() : SkinnedButton(null, null) {
    override fun select(skitComponentThemes: ThemeSet): Int {
        return skitComponentThemes.textStyleSet.elevation
    }
}

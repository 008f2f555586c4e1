/*
 * Declares a skinned constraint layout that picks no theme from the ThemeSet.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

class ConstraintLayoutRaw : SkinnedLayout {
    /**
     * Returns null for any ThemeSet, unlike the V-suffixed layouts.
     */
    override fun map(skitComponentThemes: ThemeSet) = null
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

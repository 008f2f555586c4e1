package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedList

/**
 * List skinned with animated of the swipe theme group.
 */
class RecyclerViewV0 : SkinnedList {
    /**
     * The list reads getSwipeThemes(); V0 maps to animated.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getSwipeThemes().animated
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

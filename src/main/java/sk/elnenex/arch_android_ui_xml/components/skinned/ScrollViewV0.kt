package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.scroll.SkinnableScrollView

/**
 * Scroll view skinned with variantA of the counter theme group.
 */
class ScrollViewV0 : SkinnableScrollView {
    /**
     * Reads getCounterThemes(), not the scroll group that the frame layouts use.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getCounterThemes().variantA
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

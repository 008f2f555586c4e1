package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.touch.SkinnedScrollView as SkinnableScrollView

/**
 * Scroll view skinned with scrollView of the counter theme group.
 */
class ScrollViewV0 : SkinnableScrollView {
    /**
     * Reads getCounterThemes(), not the scroll group that the frame layouts use.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getCounterThemes().scrollView
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

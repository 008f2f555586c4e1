package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableFrameLayout

/**
 * Frame skinned with variantA of the scroll theme group.
 */
class FrameLayoutV0 : SkinnableFrameLayout {
    /**
     * Both frame layout classes read getScrollThemes(); this one takes variantA.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getScrollThemes().variantA
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

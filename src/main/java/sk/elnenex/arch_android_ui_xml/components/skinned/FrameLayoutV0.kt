package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableFrameLayout

/**
 * Frame skinned with getFrameTheme of the scroll theme group.
 */
class FrameLayoutV0 : SkinnableFrameLayout {
    /**
     * Both frame layout classes read getScrollThemes(); this one takes getFrameTheme.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getScrollThemes().getFrameTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

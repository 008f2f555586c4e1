package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableFrameLayout

/**
 * Frame skinned with variantB of the scroll theme group.
 */
class FrameLayoutV1 : SkinnableFrameLayout {
    /**
     * Shares getScrollThemes() with FrameLayoutV0 but takes variantB.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getScrollThemes().variantB
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

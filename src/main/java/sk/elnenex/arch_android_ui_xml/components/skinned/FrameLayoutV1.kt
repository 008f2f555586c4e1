package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableFrameLayout

/**
 * Frame skinned with getAlternateFrameTheme of the scroll theme group.
 */
class FrameLayoutV1 : SkinnableFrameLayout {
    /**
     * Shares getScrollThemes() with FrameLayoutV0 but takes getAlternateFrameTheme.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getScrollThemes().getAlternateFrameTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with filled of the indicator theme group.
 */
class ConstraintLayoutV4 : SkinnedLayout {
    /**
     * V4 maps to filled, so a higher suffix can pick an earlier variant.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().filled
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with primary of the indicator theme group.
 */
class ConstraintLayoutV3 : SkinnedLayout {
    /**
     * V3 maps to primary; the suffix does not order the variants.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().primary
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

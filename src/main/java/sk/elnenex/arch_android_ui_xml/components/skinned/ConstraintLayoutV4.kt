package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with variantA of the indicator theme group.
 */
class ConstraintLayoutV4 : SkinnedLayout {
    /**
     * V4 maps to variantA, so a higher suffix can pick an earlier variant.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().variantA
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

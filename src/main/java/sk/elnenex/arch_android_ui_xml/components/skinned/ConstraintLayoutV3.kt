package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with variantF of the indicator theme group.
 */
class ConstraintLayoutV3 : SkinnedLayout {
    /**
     * V3 maps to variantF; the suffix does not order the variants.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().variantF
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

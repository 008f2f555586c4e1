package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with variantB of the indicator theme group.
 */
class ConstraintLayoutV0 : SkinnedLayout {
    /**
     * Variant letters do not follow the class suffix: V0 maps to variantB here.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().variantB
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

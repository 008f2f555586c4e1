package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with variantD of the indicator theme group.
 */
class ConstraintLayoutV1 : SkinnedLayout {
    /**
     * V1 maps to variantD; the suffix is not an index into the variants.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().variantD
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

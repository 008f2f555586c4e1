package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with outlined of the indicator theme group.
 */
class ConstraintLayoutV1 : SkinnedLayout {
    /**
     * V1 maps to outlined; the suffix is not an index into the variants.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().outlined
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

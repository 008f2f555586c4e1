package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnedLayout

/**
 * Layout skinned with base of the indicator theme group.
 */
class ConstraintLayoutV0 : SkinnedLayout {
    /**
     * Variant letters do not follow the class suffix: V0 maps to base here.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getIndicatorThemes().base
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with variantL of the tab theme group.
 */
class ImageViewV6 : SkinnableImageView {
    /**
     * V6 maps to variantL of getTabThemes().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().variantL
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with variantI of the tab theme group.
 */
class ImageViewV2 : SkinnableImageView {
    /**
     * V2 maps to variantI; the suffix is not a variant index.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().variantI
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

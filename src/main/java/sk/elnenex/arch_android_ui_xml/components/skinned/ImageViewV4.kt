package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with variantF of the tab theme group.
 */
class ImageViewV4 : SkinnableImageView {
    /**
     * V4 maps to variantF of getTabThemes().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().variantF
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with variantE of the tab theme group.
 */
class ImageViewV8 : SkinnableImageView {
    /**
     * V8 maps to variantE of getTabThemes().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().variantE
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

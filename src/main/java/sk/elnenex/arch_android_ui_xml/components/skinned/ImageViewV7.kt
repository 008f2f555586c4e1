package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with variantH of the tab theme group.
 */
class ImageViewV7 : SkinnableImageView {
    /**
     * V7 maps to variantH of getTabThemes().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().variantH
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

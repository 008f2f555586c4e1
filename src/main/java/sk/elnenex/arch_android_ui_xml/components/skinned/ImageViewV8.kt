package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with bannerImageTheme of the tab theme group.
 */
class ImageViewV8 : SkinnableImageView {
    /**
     * V8 maps to bannerImageTheme of getTabThemes().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().bannerImageTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

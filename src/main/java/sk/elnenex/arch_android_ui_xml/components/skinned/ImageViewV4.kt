package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with buttonImageTheme of the tab theme group.
 */
class ImageViewV4 : SkinnableImageView {
    /**
     * V4 maps to buttonImageTheme of getTabThemes().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().buttonImageTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

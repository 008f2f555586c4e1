package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with menuImageTheme of the tab theme group.
 */
class ImageViewV2 : SkinnableImageView {
    /**
     * V2 maps to menuImageTheme; the suffix is not a variant index.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().menuImageTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

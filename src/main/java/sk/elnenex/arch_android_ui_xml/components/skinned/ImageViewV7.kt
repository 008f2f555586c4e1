package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with listImageTheme of the tab theme group.
 */
class ImageViewV7 : SkinnableImageView {
    /**
     * V7 maps to listImageTheme of getTabThemes().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().listImageTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

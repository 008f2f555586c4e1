package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with tabImageTheme of the tab theme group.
 */
class ImageViewV6 : SkinnableImageView {
    /**
     * V6 maps to tabImageTheme of getTabThemes().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().tabImageTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

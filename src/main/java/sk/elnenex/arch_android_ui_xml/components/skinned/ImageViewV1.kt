package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with toolbarImageTheme of the tab theme group.
 */
class ImageViewV1 : SkinnableImageView {
    /**
     * V1 maps to toolbarImageTheme; every image view variant reads getTabThemes().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().toolbarImageTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.SkinnableImageView

/**
 * Image view skinned with variantM of the tab theme group.
 */
class ImageViewV1 : SkinnableImageView {
    /**
     * V1 maps to variantM; every image view variant reads getTabThemes().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTabThemes().variantM
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

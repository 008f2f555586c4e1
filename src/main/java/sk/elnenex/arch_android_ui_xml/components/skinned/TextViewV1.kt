package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with variantI of the text styles.
 */
class TextViewV1 : AutoSpanTextView {
    /**
     * V1 maps to variantI of getTextStyles().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().variantI
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

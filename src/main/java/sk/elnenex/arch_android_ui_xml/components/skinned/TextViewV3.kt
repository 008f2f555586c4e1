package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with variantC of the text styles.
 */
class TextViewV3 : AutoSpanTextView {
    /**
     * V3 maps to variantC of getTextStyles().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().variantC
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

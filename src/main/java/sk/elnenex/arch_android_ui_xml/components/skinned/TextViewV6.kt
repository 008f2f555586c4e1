package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with variantB of the text styles.
 */
class TextViewV6 : AutoSpanTextView {
    /**
     * V6 maps to variantB of getTextStyles().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().variantB
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

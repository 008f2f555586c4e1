package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with variantE of the text styles.
 */
class TextViewV8 : AutoSpanTextView {
    /**
     * V8 maps to variantE of getTextStyles().
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().variantE
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

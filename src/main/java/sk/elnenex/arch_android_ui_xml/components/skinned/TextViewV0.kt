package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with variantF of the text styles.
 */
class TextViewV0 : AutoSpanTextView {
    /**
     * V0 maps to variantF; the suffix is not a variant index.
     */
    override fun applyTheme(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().variantF
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

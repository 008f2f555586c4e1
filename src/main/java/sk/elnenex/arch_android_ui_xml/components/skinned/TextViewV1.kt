package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with the body theme of the text styles.
 */
class TextViewV1 : AutoSpanTextView {
    /**
     * V1 maps to the body theme of getTextStyles().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().getBodyTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

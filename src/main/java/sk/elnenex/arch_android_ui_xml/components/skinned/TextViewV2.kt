package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with getLabelTheme of the text styles.
 */
class TextViewV2 : AutoSpanTextView {
    /**
     * V2 maps to getLabelTheme of getTextStyles().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().getLabelTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

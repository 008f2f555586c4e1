package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with getTooltipTheme of the text styles.
 */
class TextViewV8 : AutoSpanTextView {
    /**
     * V8 maps to getTooltipTheme of getTextStyles().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().getTooltipTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

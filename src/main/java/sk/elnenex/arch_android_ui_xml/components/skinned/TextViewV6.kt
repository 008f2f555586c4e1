package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with getSubtitleTheme of the text styles.
 */
class TextViewV6 : AutoSpanTextView {
    /**
     * V6 maps to getSubtitleTheme of getTextStyles().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().getSubtitleTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

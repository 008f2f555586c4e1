package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with getCaptionTheme of the text styles.
 */
class TextViewV3 : AutoSpanTextView {
    /**
     * V3 maps to getCaptionTheme of getTextStyles().
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().getCaptionTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

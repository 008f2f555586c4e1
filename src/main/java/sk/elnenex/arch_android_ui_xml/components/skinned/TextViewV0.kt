package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

/**
 * Text view styled with getHeaderTheme of the text styles.
 */
class TextViewV0 : AutoSpanTextView {
    /**
     * V0 maps to getHeaderTheme; the suffix is not a variant index.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getTextStyles().getHeaderTheme()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

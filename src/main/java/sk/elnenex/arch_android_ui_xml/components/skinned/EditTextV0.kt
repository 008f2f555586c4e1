package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.TextInputView

/**
 * Text input skinned with textTheme of the seek bar theme group.
 */
class EditTextV0 : TextInputView {
    /**
     * The input takes its look from getSeekBarThemes(), not from a text style group.
     */
    override fun map(skitComponentThemes: ThemeSet) = skitComponentThemes.getSeekBarThemes().textTheme
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

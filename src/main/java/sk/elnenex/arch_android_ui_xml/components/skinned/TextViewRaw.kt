/*
 * Declares an auto-span text view that picks no text style from the ThemeSet.
 */
package sk.elnenex.arch_android_ui_xml.components.skinned

import android.content.Context
import android.util.AttributeSet
import app.theme.ThemeSet
import app.ui.widgets.AutoSpanTextView

class TextViewRaw : AutoSpanTextView {
    /**
     * Returns null for any ThemeSet, unlike the V-suffixed text views.
     */
    override fun map(skitComponentThemes: ThemeSet) = null
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}

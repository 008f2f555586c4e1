package sk.elnenex.arch_android_ui_xml.text.spans

import android.graphics.Typeface
import android.text.style.StyleSpan

/**
 * Highlights the spanned text by setting it in bold.
 */
class HighlightSpan : StyleSpan(Typeface.BOLD)

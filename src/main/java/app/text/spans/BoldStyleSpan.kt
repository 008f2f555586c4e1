/*
 * A StyleSpan fixed to bold, so callers need not pass Typeface.BOLD.
 */
package app.text.spans

import android.graphics.Typeface
import android.text.style.StyleSpan

class BoldStyleSpan : StyleSpan(Typeface.BOLD)

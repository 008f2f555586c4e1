/*
 * A ClickableSpan that can install a movement method on its text view. It drops any click that
 * comes within throttleMs of the last accepted click.
 */
package app.text.spans

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ThrottledClickableSpan(
    textView: TextView,
    private val clickListener: () -> Unit,
    val underlineText: Boolean = true,
    val throttleMs: Long = 500.toLong(),
    applyMovement: Boolean = true,
    movementMethod: LinkMovementMethod = HighlightLinkMovementMethod()
) : ClickableSpan() {

    private var lastClickTime = 0L

    init {
        if (applyMovement) {
            textView.run {

                this.movementMethod = movementMethod

                isSaveEnabled = false
                linksClickable = true
            }
        }
    }

    override fun onClick(view: View) {

        view.cancelPendingInputEvents()
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime changes only on accepted clicks. With 500 ms, clicks at t, t+300 and t+600
        // fire only at t and t+600.
        if ((currentTimeMillis - lastClickTime >= throttleMs)) {
            clickListener()
            lastClickTime = currentTimeMillis
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Only the underline is set here. The base implementation isn't called, so no link color
        // is applied.
        ds.isUnderlineText = underlineText
    }
}

/*
 * A LinkMovementMethod that paints a background highlight under the ClickableSpan being touched
 * and fires that span on release. onTouchEvent maps each touch to a text offset, finds the span at
 * that offset, and calls highlightSpan or clearHighlight. The highlighting flag and
 * activeHighlight keep this class from adding a second highlight span while one is active.
 */
package app.text.spans

import android.graphics.RectF
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class HighlightLinkMovementMethod : LinkMovementMethod() {
    var pressedSpan: ClickableSpan? = null
    var highlighting = false
    var lastTextViewHash = 0
    val lineBounds = RectF()
    private var activeHighlight: BackgroundColorSpan? = null

    fun highlightSpan(textView: TextView, span: ClickableSpan, text: Spannable) {
        // Repeated ACTION_MOVE events over a span return here, so the highlight is not added again
        // on every move.
        if (highlighting)
            return

        highlighting = true
        val start = text.getSpanStart(span)
        val end = text.getSpanEnd(span)
        val highlight = BackgroundColorSpan(textView.highlightColor)
        activeHighlight = highlight
        text.setSpan(highlight, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        textView.text = text
        Selection.setSelection(text, start, end)
    }

    fun clearHighlight(textView: TextView) {


        if (!highlighting)
            return

        highlighting = false
        val spannable = textView.text as Spannable
        // Only the BackgroundColorSpan added by highlightSpan is removed.
        activeHighlight?.let { spannable.removeSpan(it) }
        activeHighlight = null
        textView.text = spannable
        Selection.removeSelection(spannable)
    }

    override fun onTouchEvent(textView: TextView, text: Spannable, event: MotionEvent): Boolean {
        if (lastTextViewHash != textView.hashCode()) {
            lastTextViewHash = textView.hashCode()
            // The auto-link mask is cleared once for each newly seen view, tracked by its
            // hashCode. This stops auto-linking from adding its own link spans on later text
            // updates.
            textView.setAutoLinkMask(0)
        }

        val action = event.action

        var x = event.x.toInt()
        var y = event.y.toInt()

        // Touch coordinates are converted to layout coordinates by subtracting padding and adding
        // scroll, so the offset lookup works in padded or scrolled views.
        x -= textView.totalPaddingLeft
        y -= textView.totalPaddingTop

        x += textView.scrollX
        y += textView.scrollY

        val layout = textView.layout
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())

        lineBounds.left = layout.getLineLeft(line)
        lineBounds.top = layout.getLineTop(line).toFloat()
        lineBounds.right = lineBounds.left + layout.getLineWidth(line)
        lineBounds.bottom = layout.getLineBottom(line).toFloat()

        var span: ClickableSpan? = null
        // getOffsetForHorizontal clamps to the end of the line, so a touch right of the text would
        // still land on the last character. The line-bounds check rejects such touches.
        if (lineBounds.contains(x.toFloat(), y.toFloat())) {
            val spans = text.getSpans(offset, offset, ClickableSpan::class.java)
            for (possibleSpan in spans) {
                if (possibleSpan is ClickableSpan) {
                    span = possibleSpan
                    break
                }
            }
        }

        // This is read before the when, so the returned value reflects the span pressed by an
        // earlier event, not by this one.
        val eventConsumed = pressedSpan != null

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (span != null)
                    highlightSpan(textView, span, text)
                pressedSpan = span
            }
            MotionEvent.ACTION_UP -> {
                // The click fires only when the release lands on the same span that was pressed on
                // ACTION_DOWN.
                if (eventConsumed && span == pressedSpan) {
                    if (span != null) {
                        span.onClick(textView)
                    }
                }
                clearHighlight(textView)
            }
            MotionEvent.ACTION_MOVE -> if (span != null)
                highlightSpan(textView, span, text)
            else
                clearHighlight(textView)
            MotionEvent.ACTION_CANCEL -> {
                clearHighlight(textView)
                return false
            }
            else -> return false
        }
        return eventConsumed
    }
}

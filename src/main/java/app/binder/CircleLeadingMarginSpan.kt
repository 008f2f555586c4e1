/*
 * Leading-margin span that reserves room for a filled circle bullet and draws it, once per span,
 * on the line where the span begins, restoring the paint's color and style afterward.
 */
package app.binder

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import app.colorfilter.dp

class CircleLeadingMarginSpan(val color: Int = 0, val gapWidth: Int = 2.dp, val radius: Int) : LeadingMarginSpan {
    var useColor = color != 0

    var path: Path? = null

    override fun drawLeadingMargin(c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence, start: Int, end: Int, first: Boolean, l: Layout) {
        // Only the line starting at the span start draws, so wrapped lines get no bullet; text
        // must be Spanned or the cast throws.
        if ((text as Spanned).getSpanStart(this) == start) {
            val style = p.style
            var oldcolor = 0
            // A color of 0 keeps the paint's own color.
            if (useColor) {
                oldcolor = p.color
                p.color = color
            }
            p.style = Paint.Style.FILL

            if (c.isHardwareAccelerated) {
                // Built once and reused, since radius never changes.
                if (path == null) {
                    path = Path()
                    path?.addCircle(0.0f, 0.0f, radius + 1.2f, Path.Direction.CW)
                }

                c.save()
                c.translate((x + dir * radius + 2).toFloat(), (top + bottom) / 2.0f)
                path?.let { c.drawPath(it, p) }
                c.restore()
            } else {
                c.drawCircle((x + dir * radius).toFloat(), (top + bottom) / 2.0f, radius.toFloat(), p)
            }

            if (useColor) {
                p.color = oldcolor
            }
            p.style = style
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        // Example: radius 4 and gapWidth 6 reserve 14 px.
        return 2 * radius + gapWidth
    }
}

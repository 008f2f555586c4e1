/*
 * Supplies a new SpanParams on each call, holding a single span with the SPAN_INCLUSIVE_EXCLUSIVE
 * flag. switching_field 0 gives a bold span, 1 an underline span and 2 an italic span.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.UnderlineSpan;

import app.text.spans.BoldStyleSpan;
import app.text.spans.ItalicStyleSpan;
import app.text.spans.SpannableFormatter.SpanParams;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpanProvider extends Lambda<SpanParams> implements Function0<SpanParams> {
    public static final SpanProvider customSpanVariant = new SpanProvider(0);
    /**
     * The declaration order does not follow the selector values: spanVariant holds 2 and so yields
     * italic, while underlineSpanVariant holds 1.
     */
    public static final SpanProvider spanVariant = new SpanProvider(2);
    public static final SpanProvider underlineSpanVariant = new SpanProvider(1);
    public final int switching_field;

    public SpanProvider(int i2) {
        super(0);
        this.switching_field = i2;
    }

    @Override
    public final SpanParams invoke() {
        if (this.switching_field == 0) {
            // A new span object is built per call, so separate texts never share one span
            // instance. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the
            // style and text inserted at its end does not.
            return new SpanParams(new Object[]{new BoldStyleSpan()}, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (this.switching_field == 1) {
            return new SpanParams(new Object[]{new UnderlineSpan()}, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (this.switching_field == 2) {
            return new SpanParams(new Object[]{new ItalicStyleSpan()}, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // A switching_field other than 0, 1 or 2 throws here.
        throw null;
    }
}

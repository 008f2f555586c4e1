package unnamed;

import android.text.style.UnderlineSpan;

import app.design.kit.extras.text.AlternateSpan;
import app.design.kit.extras.text.CustomSpan;
import app.text.spans.SpanParams;

/**
 * Supplies a fresh span parameter set on each call, so span objects are never shared between
 * texts.
 */
public final class SpanProvider extends v0.y.d.m implements v0.y.c.a {
    public static final SpanProvider customSpanVariant = new SpanProvider(0);
    public static final SpanProvider spanVariant = new SpanProvider(2);
    public static final SpanProvider underlineSpanVariant = new SpanProvider(1);
    public final int switching_field;

    public SpanProvider(int i2) {
        super(0);
        this.switching_field = i2;
    }

    @Override
    public final Object d() {
        if (this.switching_field == 0) {
            // Each set holds one span with arguments 0 and 2; only the span class differs across
            // the three variants.
            return new SpanParams(new Object[]{new CustomSpan()}, 0, 2);
        }
        if (this.switching_field == 1) {
            return new SpanParams(new Object[]{new UnderlineSpan()}, 0, 2);
        }
        if (this.switching_field == 2) {
            return new SpanParams(new Object[]{new AlternateSpan()}, 0, 2);
        }
        // Values other than 0 to 2 throw a NullPointerException.
        throw null;
    }
}

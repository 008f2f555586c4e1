/*
 * Wraps one exact decimal as an immutable data-tree value.
 */
package app.data.value;

import java.math.BigDecimal;

/**
 * A decimal scalar read from its text, kept exact; 1.0 and 1.00 are equal.
 */
public class FloatValue implements Value {
    public final BigDecimal value;

    public FloatValue(String text) {
        this.value = new BigDecimal(text);
    }

    @Override
    public boolean equals(Object obj) {
        // compareTo ignores scale, so 2.5 and 2.50 are equal here, where BigDecimal.equals would
        // not count them equal.
        return obj == this || ((obj instanceof FloatValue) && this.value.compareTo(((FloatValue) obj).value) == 0);
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros turns 2.50 into 2.5, so values that equals treats as the same
        // hash alike.
        return this.value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return this.value.toString();
    }
}

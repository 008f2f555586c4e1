/*
 * Wraps one long as an immutable data-tree value.
 */
package app.data.value;

/**
 * A long scalar, compared by value.
 */
public class LongValue implements Value {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof LongValue) && this.value == ((LongValue) obj).value);
    }

    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so 1L and 4294967297L share hash 1 while equals
        // still tells them apart.
        return (int) this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

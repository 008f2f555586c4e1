/*
 * Wraps one int as an immutable data-tree value.
 */
package app.data.value;

/**
 * An int scalar, compared by value.
 */
public class IntValue implements Value {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof IntValue) && this.value == ((IntValue) obj).value);
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so values that equals matches by == always hash alike.
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

/*
 * Wraps one boolean as an immutable data-tree value.
 */
package app.data.value;

/**
 * A boolean scalar, compared by value.
 */
public class BoolValue implements Value {
    public final boolean value;

    public BoolValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof BoolValue) && this.value == ((BoolValue) obj).value);
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which stays consistent with equals comparing only the
        // wrapped flag.
        return this.value ? 1 : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}

/*
 * Wraps one string as an immutable data-tree value.
 */
package app.data.value;

/**
 * A string scalar, compared by value.
 */
public class StringValue implements Value {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof StringValue) && this.value.equals(((StringValue) obj).value));
    }

    @Override
    public int hashCode() {
        // Hashes as the wrapped string does, matching equals, which compares the strings' contents
        // rather than their identity.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}

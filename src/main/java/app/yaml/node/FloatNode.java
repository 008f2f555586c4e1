/*
 * Float YAML node built from its text and tagged float. Equality needs a FloatNode with matching
 * base value and tag, and the hash XORs both hashes.
 */
package app.yaml.node;

import app.data.value.FloatValue;

public class FloatNode extends FloatValue implements TaggedNode {
    public final String tag;

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof FloatNode) && super.equals(obj) && this.tag.equals(((FloatNode) obj).tag));
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.tag.hashCode();
    }

    public FloatNode(String str) {
        super(str);
        this.tag = "tag:yaml.org,2002:float";
    }
}

/*
 * Int YAML node tagged int. Equality needs an IntNode whose base value and tag match, and the hash
 * is the value XOR the tag's hash.
 */
package app.yaml.node;

import app.data.value.IntValue;

public class IntNode extends IntValue implements TaggedNode {
    public final String tag;

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof IntNode) && super.equals(obj) && this.tag.equals(((IntNode) obj).tag));
    }

    @Override
    public int hashCode() {
        return this.value ^ this.tag.hashCode();
    }

    public IntNode(int i) {
        super(i);
        this.tag = "tag:yaml.org,2002:int";
    }
}

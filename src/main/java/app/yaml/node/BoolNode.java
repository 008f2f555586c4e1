/*
 * Boolean YAML node tagged bool, with shared TRUE and FALSE instances. Equality needs a BoolNode
 * whose base value and tag both match. The hash XORs 1 or 0 with the tag's hash.
 */
package app.yaml.node;

import app.data.value.BoolValue;

public class BoolNode extends BoolValue implements TaggedNode {
    public static final BoolNode TRUE = new BoolNode(true);
    public static final BoolNode FALSE = new BoolNode(false);
    public final String tag;

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof BoolNode) && super.equals(obj) && this.tag.equals(((BoolNode) obj).tag));
    }

    @Override
    public int hashCode() {
        return (this.value ? 1 : 0) ^ this.tag.hashCode();
    }

    public BoolNode(boolean z) {
        super(z);
        this.tag = "tag:yaml.org,2002:bool";
    }
}

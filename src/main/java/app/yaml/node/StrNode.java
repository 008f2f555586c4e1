/*
 * String YAML node tagged str. Equality needs a StrNode whose base value and tag match, and the
 * hash XORs the base hash with the tag's hash.
 */
package app.yaml.node;

import app.data.value.StringValue;

public class StrNode extends StringValue implements TaggedNode {
    public final String tag;

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof StrNode) && super.equals(obj) && this.tag.equals(((StrNode) obj).tag));
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.tag.hashCode();
    }

    public StrNode(String str) {
        super(str);
        this.tag = "tag:yaml.org,2002:str";
    }
}

/*
 * Long YAML node that shares the int tag but equals only another LongNode. Its hash keeps the low
 * 32 bits, so 4294967301 hashes like 5.
 */
package app.yaml.node;

import app.data.value.LongValue;

public class LongNode extends LongValue implements TaggedNode {
    public final String tag;

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof LongNode) && super.equals(obj) && this.tag.equals(((LongNode) obj).tag));
    }

    @Override
    public int hashCode() {
        return ((int) this.value) ^ this.tag.hashCode();
    }

    public LongNode(long j) {
        super(j);
        this.tag = "tag:yaml.org,2002:int";
    }
}

/*
 * Sequence YAML node holding child nodes in a list, tagged seq. Equality needs a SeqNode whose
 * base list and tag match, and the hash XORs both hashes.
 */
package app.yaml.node;

import app.data.value.ListValue;

import java.util.List;

public class SeqNode extends ListValue<Node> implements Node {
    public final String tag;

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof SeqNode) && super.equals(obj) && this.tag.equals(((SeqNode) obj).tag));
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.tag.hashCode();
    }

    public SeqNode(List<Node> list) {
        super(list);
        this.tag = "tag:yaml.org,2002:seq";
    }
}

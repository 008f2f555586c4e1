/*
 * Mapping YAML node from string keys to child nodes, tagged map. Equality needs a MapNode whose
 * base map and tag match, and the hash XORs both hashes.
 */
package app.yaml.node;

import app.data.value.MapValue;

import java.util.Map;

public class MapNode extends MapValue<Node> implements Node {
    public final String tag;

    @Override
    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof MapNode) && super.equals(obj) && this.tag.equals(((MapNode) obj).tag));
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.tag.hashCode();
    }

    public MapNode(Map<String, Node> map) {
        super(map);
        this.tag = "tag:yaml.org,2002:map";
    }
}

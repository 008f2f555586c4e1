/*
 * Serializable holder for a single node, kept in a final field set by either constructor.
 */
package app.yaml.node;

import java.io.Serializable;

public class NodeHolder implements Serializable {
    public final Node node;

    public NodeHolder(Node node) {
        this.node = node;
    }

    public NodeHolder(Node node, int start, int end) {
        this.node = node;
    }
}

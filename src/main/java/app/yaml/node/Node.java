/*
 * Marker type for YAML nodes that adds nothing to Value.
 */
package app.yaml.node;

import app.data.value.Value;

public interface Node extends Value {
}

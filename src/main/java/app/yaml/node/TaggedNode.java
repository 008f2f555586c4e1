/*
 * Marker subtype of Node that the scalar nodes, such as StrNode, implement.
 */
package app.yaml.node;

public interface TaggedNode extends Node {
}

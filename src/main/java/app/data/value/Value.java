package app.data.value;

/**
 * Marker for every node of a parsed data tree: scalars, lists and maps.
 */
public interface Value {
}

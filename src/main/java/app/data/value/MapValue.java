package app.data.value;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A read-only map of values by name that keeps the order of its entries; equal to any map with the
 * same entries.
 */
public class MapValue<T extends Value> extends AbstractMap<String, T> implements Value {
    private final Map<String, T> entries;

    public MapValue(Map<String, T> entries) {
        // Copied into a LinkedHashMap, so iteration keeps the passed map's order and later changes
        // to that map are not seen; equality ignores order.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<String, T>> entrySet() {
        return this.entries.entrySet();
    }
}

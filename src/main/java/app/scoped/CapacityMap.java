/*
 * Presizes an insertion-ordered map so capacity entries fit without rehashing; for example, a
 * capacity of 12 gives an initial size of 17.
 */
package app.scoped;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CapacityMap<K, V> {
    public final Map<K, V> entries;

    public CapacityMap(int capacity) {
        this.entries = new LinkedHashMap<>(capacity < 3 ? capacity + 1 : capacity < 1073741824 ? (int)((float)capacity / 0.75F + 1.0F) : Integer.MAX_VALUE);
    }

}

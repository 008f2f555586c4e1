package app.data.value;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered, read-only list of values; equal to any list with equal items in the same order.
 */
public class ListValue<T extends Value> extends AbstractList<T> implements Value {
    private final List<T> items;

    public ListValue(List<T> items) {
        // Copied, then wrapped, so changes to the passed list never show here, and add and set
        // throw UnsupportedOperationException.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public T get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}

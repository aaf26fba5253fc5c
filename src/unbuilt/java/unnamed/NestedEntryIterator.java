/*
 * Flattens nested iteration into entries pairing each outer key with each element of that key's
 * inner entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator extends ReadOnlyIterator2 {
    public ReadOnlyIterator2 keyIterator;
    public Object currentKey;
    public ReadOnlyIterator2 valueIterator;

    @Override
    public final boolean hasNext() {
        return valueIterator.hasNext() || keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Once the inner iterator runs out, the next outer entry supplies the new key and inner
        // iterator; valueIterator must be non-null before the first call.
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) keyIterator.next();
            currentKey = entry.getKey();
            valueIterator = ((NestedValue) entry.getValue()).entries();
        }
        Object k = currentKey;
        // Outer keys must not be null.
        Objects.requireNonNull(k);
        Object value = valueIterator.next();
        return new AbstractMap.SimpleImmutableEntry(k, value);
    }
}

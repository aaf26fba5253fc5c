/*
 * Stores key-value pairs in one flat array, with the key at index 2i and the value at 2i+1, and
 * size counts pairs. Lookups scan the array linearly using the stored key's equals.
 */
package unnamed;

import java.util.Arrays;

public final class KeyValueArray extends ArrayMapBase {
    public int size;
    public Object[] entries;

    @Override
    public final Object get(NamedKey2 key) {
        int index = indexOf(key);
        Object value = null;
        if (index != -1) {
            // The stored value is cast through the key's type before it is returned, and a missing
            // key yields null.
            value = key.type.cast(entries[(index << 1) + 1]);
        }
        return value;
    }

    @Override
    public final NamedKey2 getKey(int index) {
        if (index >= size) throw new IndexOutOfBoundsException();
        return (NamedKey2) entries[index << 1];
    }

    @Override
    public final Object getValue(int index) {
        if (index >= size) throw new IndexOutOfBoundsException();
        return entries[(index << 1) + 1];
    }

    @Override
    public final int getSize() {
        return size;
    }

    public final void put(NamedKey2 key, Object value) {
        // Optional keys skip the lookup and are always appended, so they can appear more than
        // once. Any other key overwrites an existing value in place.
        if (!key.isOptional) {
            int index = indexOf(key);
            if (index != -1) {
                entries[(index << 1) + 1] = value;
                return;
            }
        }
        int neededCapacity = (size + 1) << 1;
        Object[] current = entries;
        int currentCapacity = current.length;
        if (neededCapacity > currentCapacity) {
            // Capacity doubles when the array is full. For example, with size 2 and length 4,
            // adding a pair needs 6 slots, so the array grows to 8 and the new pair lands at 4 and
            // 5.
            current = Arrays.copyOf(current, currentCapacity << 1);
            entries = current;
        }
        int offset = size << 1;
        current[offset] = key;
        current[offset + 1] = value;
        size++;
    }

    public final int indexOf(NamedKey2 key) {
        for (int i = 0; i < size; i++) {
            if (entries[i << 1].equals(key)) return i;
        }
        return -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata{");
        for (int i = 0; i < size; i++) {
            sb.append(" '");
            sb.append(getKey(i));
            sb.append("': ");
            sb.append(getValue(i));
        }
        return sb.append(" }").toString();
    }
}

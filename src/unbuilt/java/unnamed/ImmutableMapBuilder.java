/*
 * Collects key-value pairs in one flat array and then builds a RegularErrorMap from it. Each key
 * is stored at an even slot and its value at the next odd slot. put, putAll and putAllBuilder
 * append entries and grow the array through ensureCapacity. buildOrThrow raises the recorded
 * duplicate-key error; buildUnchecked does not.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ImmutableMapBuilder {
    /**
     * Entry i occupies slots 2i and 2i+1. Only the first 2 * size slots hold data; later slots are
     * spare capacity.
     */
    public Object[] entries;
    public int size;
    /**
     * Duplicate-key record. buildInternal checks it both before and after create, because create
     * is handed this builder.
     */
    public TripleEntry pendingError;

    public ImmutableMapBuilder(int size) {
        // The argument counts entries, so the array gets twice as many slots; for example, 4
        // entries give 8 slots.
        entries = new Object[size << 1];
        this.size = 0;
    }

    public ErrorMap build() {
        return this.buildOrThrow();
    }

    public final RegularErrorMap buildInternal(boolean throwIfDuplicate) {
        if (throwIfDuplicate) {
            TripleEntry err = this.pendingError;
            if (err != null) {
                throw err.buildDuplicateKeyException();
            }
        }

        RegularErrorMap map = RegularErrorMap.create(this.size, this.entries, this);
        if (throwIfDuplicate) {
            TripleEntry err = this.pendingError;
            if (err != null) {
                throw err.buildDuplicateKeyException();
            }
        }

        return map;
    }

    public ErrorMap buildUnchecked() {
        return this.buildInternal(false);
    }

    public ErrorMap buildOrThrow() {
        return this.buildInternal(true);
    }

    public ImmutableMapBuilder putAllBuilder(ImmutableMapBuilder builder) {
        int newSize = size + builder.size;
        this.ensureCapacity(newSize);
        // Copies only the other builder's used slots, placing them just after this builder's last
        // entry. For example, sizes 2 and 3 copy 6 slots starting at offset 4.
        System.arraycopy(builder.entries, 0, entries, size << 1, builder.size << 1);
        size += builder.size;
        return this;
    }

    public final void ensureCapacity(int minSize) {
        int newEntriesLen;
        // Grows only when twice the requested entry count exceeds the array length.
        // Accumulator2.newCapacity chooses the new length.
        if ((newEntriesLen = minSize << 1) > entries.length) {
            entries = Arrays.copyOf(entries, Accumulator2.newCapacity(entries.length, newEntriesLen));
        }
    }

    public ImmutableMapBuilder put(Object key, Object value) {
        // Capacity is reserved before checkEntry runs. A rejected entry may therefore have grown
        // the array, but it leaves size unchanged.
        ensureCapacity(size + 1);
        MapPreconditions.checkEntry(key, value);
        entries[(size << 1)] = key;
        entries[(size << 1) + 1] = value;
        ++this.size;
        return this;
    }

    public ImmutableMapBuilder putAll(Map map) {
        return this.putAllEntries((Set) map.entrySet());
    }

    public ImmutableMapBuilder putAllEntries(Set entries) {
        // The parameter is a Set, so this holds for any non-null argument. It reserves room for
        // the whole batch at once instead of growing on each put.
        if (entries instanceof Collection) {
            int collectionSize = size + ((Collection) entries).size();
            this.ensureCapacity(collectionSize);
        }

        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            put(entry.getKey(), entry.getValue());
        }

        return this;
    }
}

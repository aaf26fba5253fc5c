/*
 * Fail-fast iterator that walks a KeyIndex by position and yields keys, index-tagged entries or
 * values according to kind. nextIndex runs from 0 to size minus one and becomes -1 when done, and
 * lastIndex keeps the slot returned by next for use by remove. Both next and remove compare the
 * map's modCount with the copy taken at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MapIterator implements Iterator {
    public final KeyIndex map;
    public int lastIndex;
    public int nextIndex;
    public int modCount;
    public KeyIndex source;
    public byte kind;

    /**
     * Captures the map's modification count; an empty map starts with nextIndex at -1, so hasNext
     * is false from the start.
     */
    public MapIterator(KeyIndex map, int dummy) {
        this.map = map;
        this.modCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public MapIterator(KeyIndex map, byte kind) {
        // requireNonNull runs before the other constructor touches the map. Kind 0 yields keys,
        // kind 1 yields IndexedEntry objects and any other value yields values.
        this(Objects.requireNonNull(map), 0);
        this.kind = kind;
        this.source = map;
    }

    @Override
    public final boolean hasNext() {
        // true while nextIndex is not negative
        return (~this.nextIndex >>> 31 & 1) != 0;
    }

    @Override
    public final Object next() {
        KeyIndex map = this.map;
        if (map.modCount != this.modCount) {
            Assertions.concurrentModification();
            return null;
        }
        if (!this.hasNext()) {
            Assertions.noSuchElement();
            return null;
        }
        int last = this.nextIndex;
        this.lastIndex = last;
        Object result = null;
        switch (this.kind) {
            case 0: {
                result = this.source.keyAt(last);
                break;
            }
            case 1: {
                IndexedEntry entry = new IndexedEntry();
                entry.map = this.source;
                entry.key = this.source.keyAt(last);
                entry.index = last;
                result = entry;
                break;
            }
            default: {
                result = this.source.valueAt(last);
            }
        }
        int next = this.nextIndex + 1;
        // size is read on each call; with three entries the indices run 0, 1, 2, and then
        // nextIndex becomes -1.
        this.nextIndex = next >= map.size ? -1 : next;
        return result;
    }

    @Override
    public final void remove() {
        KeyIndex map = this.map;
        if (map.modCount != this.modCount) {
            Assertions.concurrentModification();
            return;
        }
        int last = this.lastIndex;
        // The expected count is advanced by 32 before removing, so later calls pass the check only
        // if the removal changes map.modCount by that same step.
        this.modCount += 32;
        map.remove(map.keyAt(last));
        // Stepping back makes the next call read the same position again. After the last element,
        // nextIndex goes from -1 to -2, which hasNext still treats as finished.
        --this.nextIndex;
        this.lastIndex = -1;
    }
}

/*
 * Presents the values stored under one key of a q9f owner as a list. Each call looks the key up
 * again in the owner's W map, so the view follows later changes to it. size() reads the per-key
 * count c, and a key missing from the map appears as an empty list. listIterator returns a p9f
 * already moved to the requested index.
 */
package unnamed;

import java.util.AbstractSequentialList;
import java.util.ListIterator;
import java.util.Objects;

public final class KeyedMultiList extends AbstractSequentialList {

    public final Object key;
    public final q9f owner;

    public KeyedMultiList(q9f owner, Object key) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final ListIterator listIterator(int i) {
        int count;
        p9f iterator = new p9f();
        q9f multimap = this.owner;
        Objects.requireNonNull(multimap);
        iterator.Z = multimap;
        Object obj = this.key;
        m9f keyList = (m9f) multimap.W.get(obj);
        if (keyList == null) {
            count = 0;
        } else {
            count = keyList.c;
        }
        // Starts from whichever end is nearer. For index 3 of 10 it starts at the head a and calls
        // next() three times. For index 8 it starts at the tail b with V = 10 and calls previous()
        // twice.
        if (i >= count / 2) {
            iterator.Y = keyList == null ? null : keyList.b;
            iterator.V = count;
            while (true) {
                int nextIndex = i + 1;
                if (i >= count) {
                    break;
                }
                iterator.previous();
                i = nextIndex;
            }
        } else {
            iterator.W = keyList == null ? null : keyList.a;
            while (true) {
                int nextIndex = i - 1;
                if (i <= 0) {
                    break;
                }
                iterator.next();
                i = nextIndex;
            }
        }
        // U and X are set only after the stepping above, so whatever the positioning moves left in
        // X is cleared.
        iterator.U = obj;
        iterator.X = null;
        return iterator;
    }

    @Override
    public final int size() {
        m9f keyList = (m9f) this.owner.W.get(this.key);
        if (keyList == null) {
            return 0;
        }
        return keyList.c;
    }
}

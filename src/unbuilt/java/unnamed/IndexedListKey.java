/*
 * Key whose equality and hash combine the inherited type with a list and an index, so two keys
 * match only when all three match.
 */
package unnamed;

import java.util.List;

public final class IndexedListKey extends Annotation {
    public List items;
    public int index;

    public IndexedListKey(int type) {
        super(type);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if ((obj instanceof IndexedListKey)) {
                IndexedListKey other = (IndexedListKey) obj;
                if (this.type == other.type) {
                    if ((ObjectsUtil.equalsNullSafe(this.items, other.items)) && this.index == other.index) {
                        return equal;
                    }
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // For type 2, an empty list (hash 1) and index 3: (1 + 62) × 31 + 3 = 1956.
        return ((this.items.hashCode() + (this.type * 31)) * 31) + this.index;
    }
}

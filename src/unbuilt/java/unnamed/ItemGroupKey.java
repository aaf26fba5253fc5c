/*
 * A value key whose equality and hash compare key, tag, mode and extras, and the items list only
 * when mode is 0. In other modes, two keys that differ only in items are equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ItemGroupKey {
    public String key;
    public String tag;
    public int mode;
    public List items;
    public List extras;

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
        } else if (other instanceof ItemGroupKey) {
            ItemGroupKey otherKey = (ItemGroupKey) other;
            // key and tag are dereferenced directly, so equals throws if either is null on this
            // object.
            if (key.equals(otherKey.key) && tag.equals(otherKey.tag) && mode == otherKey.mode && (mode != 0 || ListUtils.listsEqual(items, otherKey.items)) && ListUtils.listsEqual(extras, otherKey.extras)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The constant 0 is hashed as a fourth element. items join the hash only under mode 0,
        // matching equals.
        int hash = Objects.hash(key, tag, Integer.valueOf(mode), 0);

        if (mode == 0) {
            hash = 31 * hash + ListUtils.listHash(items);
        }

        return (hash * 31) + ListUtils.listHash(extras);
    }
}

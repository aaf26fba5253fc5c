/*
 * Immutable key-set view over an ErrorMap. Membership and size come from the map, while ordering,
 * iteration and array copying come from the supplied keyList. isPartialView returns true, which
 * marks the set as a view backed by other storage.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableHashSet {
    public final transient ErrorMap map;
    public final transient ImmutableKeyValueList keyList;

    public MapKeySet(ErrorMap map, ImmutableKeyValueList keyList) {
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final ImmutableList3 asList() {
        return keyList;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        return this.keyList.copyIntoArray(offset, dest);
    }

    @Override
    public final boolean contains(Object key) {
        // A key is present only if the map returns a non-null value for it.
        return map.get(key) != null;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyIterator2 listIterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }
}

/*
 * Collection view over backingMap that supports lookup, removal, iteration and copying to arrays,
 * but rejects adding. Every method reads or changes backingMap directly, so changes show through
 * in both directions. Size comes from backingMap.W, and positions 0 to W-1 are read with j(i).
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArraySetCollection implements Collection {
    /**
     * Must be set before any method runs, since every method dereferences it.
     */
    public d71 backingMap;

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // True exactly when the lookup result is non-negative, because ~x >>> 31 is 1 only when
        // x's sign bit is clear. For example, 3 gives ~3 = -4, then 1, so true; -1 gives 0, then
        // 0, so false.
        return (~this.backingMap.a(obj) >>> 31) == 1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true, and the loop stops at the first element that is not
        // contained.
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new z61(this.backingMap, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        mjp map = this.backingMap;
        int index = map.a(obj);
        // A negative lookup result means the element is absent, the same test that contains
        // applies.
        if (index < 0) {
            return false;
        }
        map.h(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        mjp map = this.backingMap;
        int count = map.W;
        boolean changed = false;
        // After each removal both count and i drop by one, so index i is checked again and the
        // loop ends one position earlier. For example, with 3 entries and a match at index 0, i
        // returns to 0 and the bound becomes 2.
        for (int i = 0; i < count; i++) {
            if (collection.contains(map.j(i))) {
                map.h(i);
                count--;
                i--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        mjp map = this.backingMap;
        // Same loop as removeAll with the test inverted, so an empty argument removes every entry.
        int count = map.W;
        boolean changed = false;
        for (int i = 0; i < count; i++) {
            if (!collection.contains(map.j(i))) {
                map.h(i);
                count--;
                i--;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.backingMap.W;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        mjp map = this.backingMap;
        int count = map.W;
        // Follows the Collection contract: a too-short array is replaced by a new one of the same
        // component type. For example, passing new String[0] with 3 entries returns a fresh
        // String[3].
        if (objArr.length < count) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            objArr[i] = map.j(i);
        }
        // Only a longer array gets a null written just after the last element. For example, length
        // 5 with 3 entries sets index 3 to null and leaves index 4 untouched.
        if (objArr.length > count) {
            objArr[count] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        mjp map = this.backingMap;
        int count = map.W;
        // The array is sized exactly to the current count, so an empty map yields a zero-length
        // array.
        Object[] objArr = new Object[count];
        for (int i = 0; i < count; i++) {
            objArr[i] = map.j(i);
        }
        return objArr;
    }
}

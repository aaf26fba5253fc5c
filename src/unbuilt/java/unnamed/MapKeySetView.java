/*
 * Exposes the keys of an array-backed map as a live Set. Lookups, removals and clear act directly
 * on the backing map, while add and addAll throw UnsupportedOperationException. Size comes from
 * the map's count field and keys are read by index with keyAt, so every loop here walks positions
 * 0 to count-1 of the same storage.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView<K> implements Set<K> {
    public ArrayMapBase backingMap;

    @Override
    public final boolean add(K k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends K> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return this.backingMap.containsAllKeys(collection);
    }

    /**
     * Equals any Set of the same size whose elements are all keys here. A NullPointerException or
     * ClassCastException thrown while comparing counts as not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        ArrayMapBase arrayMapBase = this.backingMap;
        if (this != obj) {
            if (obj instanceof Set) {
                try {
                    Set set = (Set) obj;
                    if (arrayMapBase.count == set.size() && arrayMapBase.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Sums the key hash codes, counting null as 0, so equal sets hash alike as the Set contract
     * requires; keys hashing to 3 and 5 give 8.
     */
    @Override
    public final int hashCode() {
        ArraySet2 arraySet2 = this.backingMap;
        int hash = 0;
        for (int i = arraySet2.count - 1; i >= 0; i--) {
            Object key = arraySet2.keyAt(i);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator<K> iterator() {
        return new ArrayMapIterator(this.backingMap, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        ArraySet2 arraySet2 = this.backingMap;
        // A negative index means the key is absent, and the method returns false without changing
        // anything.
        int index = arraySet2.indexOfKey(obj);
        if (index >= 0) {
            arraySet2.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return this.backingMap.removeAllKeys(collection);
    }

    /**
     * Walks from the highest index down, so removing index i disturbs only positions already
     * checked. Returns true when the count dropped.
     */
    @Override
    public final boolean retainAll(Collection<?> collection) {
        ArraySet2 arraySet2 = this.backingMap;
        int oldCount = arraySet2.count;
        for (int i = oldCount - 1; i >= 0; i--) {
            if (!collection.contains(arraySet2.keyAt(i))) {
                arraySet2.removeAt(i);
            }
        }
        return oldCount != arraySet2.count;
    }

    @Override
    public final int size() {
        return this.backingMap.count;
    }

    /**
     * When the given array is too short, a new one of the same component type is allocated. When
     * it is longer, the slot after the last key is set to null: 2 keys in a length-4 array fill
     * slots 0 and 1, null slot 2 and leave slot 3 as it was.
     */
    @Override
    public final <T> T[] toArray(T[] array) {
        ArraySet2 arraySet2 = this.backingMap;
        int count = arraySet2.count;
        if (array.length < count) {
            array = (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), count));
        }
        for (int i = 0; i < count; i++) {
            array[i] = (T) arraySet2.keyAt(i);
        }
        if (array.length > count) {
            array[count] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        ArraySet2 arraySet2 = this.backingMap;
        int count = arraySet2.count;
        Object[] result = new Object[count];
        for (int i = 0; i < count; i++) {
            result[i] = arraySet2.keyAt(i);
        }
        return result;
    }
}

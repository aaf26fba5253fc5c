/*
 * Adapts an OrderedHashSet to java.util.Set, with reads going through map and writes through
 * mutableMap. removeAll probes the hash table's control bytes and element array directly, and
 * equals walks the set's insertion-order links. addAll and removeAll detect a change by comparing
 * the size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetWrapper implements MutableCollectionMarker, Set, CollectionMarker {
    public OrderedHashSet map;
    public OrderedHashSet mutableMap;
    public final boolean add(Object obj) {
        return mutableMap.add(obj);
    }
    /**
     * Returns true only when at least one element was new; duplicates leave the size unchanged.
     */
    public final boolean addAll(Collection elements) {
        OrderedHashSet theMutableMap = this.mutableMap;
        int keysSize = theMutableMap.size;
        for (Object element : (Iterable) elements) {
            theMutableMap.insert(element);
        }

        return keysSize != theMutableMap.size;
    }
    public final void clear() {
        this.mutableMap.clear();
    }
    public final boolean contains(Object obj) {
        return this.map.contains(obj);
    }
    /**
     * An empty argument returns true. The scan stops at the first element that is absent.
     */
    public final boolean containsAll(Collection elements) {
        boolean containsAllValue;
        for(Object obj:elements) {
            containsAllValue = this.map.contains(obj);
            if(!containsAllValue) {
            return false;
        }
        }

        return true;
    }
    /**
     * Another wrapper is compared through its backing set. Any other Set must have the same size
     * and contain every element of this one, and an object that is not a Set is never equal.
     */
    public final boolean equals(Object obj) {
        OrderedHashSet map = this.map;
        if(this != obj) {
            if(obj instanceof ScatterSetWrapper) {
                return map.equals(((ScatterSetWrapper)obj).map);
            }

            if(obj instanceof Set) {
                Set other = (Set) obj;
                if(map.size == other.size()) {
                    Object[] elements = map.elements;
                    long[] links = map.links;
                    int next;
                    // Walk the entries in insertion order until the end marker.
                    for (int index = map.head; index != Integer.MAX_VALUE; index = next) {
                        // Bits 31 to 61 of each link word hold the next index, and
                        // Integer.MAX_VALUE ends the chain. Example: a link word of 5L << 31 moves
                        // the walk to index 5.
                        next = (int) (links[index] >> 31 & 0x7fffffffL);
                        if (!other.contains(elements[index])) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }
    public final int hashCode() {
        return this.map.hashCode();
    }
    public final boolean isEmpty() {
        return this.map.size == 0;
    }
    /**
     * The iterator starts at index -1, before the first element, and delegates to an iterator
     * built from an IteratorBlock over this set.
     */
    public Iterator iterator() {
        OrderedSetIterator it = new OrderedSetIterator();
        it.set = this;
        it.index = -1;
        it.delegate = IteratorBuilders.build(new IteratorBlock(this, it, null));
        return it;
    }
    public final boolean remove(Object obj) {
        return this.mutableMap.remove(obj);
    }
    public final boolean removeAll(Collection elements) {
        OrderedHashSet theMutableMap = this.mutableMap;
        int keysSize = theMutableMap.size;
        Iterator iterator = ((Iterable) elements).iterator();
        nextElement: while (iterator.hasNext()) {
            int probeOffset = 0;
            Object element = iterator.next();
            // The hash is spread by xor-shift and a multiply. Its low 7 bits become the tag
            // compared against the control bytes, and the remaining bits, masked by capacity, pick
            // the start slot. A null element hashes as 0.
            int hash = element != null ? element.hashCode() : 0;
            int scrambled = (hash ^ hash >>> 16) * -862048943;
            int hash2 = scrambled ^ scrambled >>> 16;
            int hash3 = hash2 & 0x7f;
            int capacity = theMutableMap.capacity;
            int index = hash2 >>> 7 & capacity;
            while (true) {
                // Read the 8 control bytes of the probed group and look for matching tags.
                long[] metadata = theMutableMap.metadata;
                int slot = index >> 3;
                int shift = (index & 7) << 3;
                // Loads the 8 control bytes that start at index, which may span two longs. Java
                // masks shift counts to 6 bits, so a shift of 64 would act as 0. When shift is 0,
                // -(long) shift >> 63 is 0 and drops metadata[slot + 1]. When shift is 8 it is -1,
                // and the next long supplies the top byte.
                long group = metadata[slot] >>> shift | metadata[slot + 1] << 64 - shift & -(long) shift >> 63;
                long bits = hash3 * 72340172838076673L ^ group;
                // Broadcasting the tag to all 8 bytes and xoring turns matching bytes into zero,
                // and the subtract-and-mask step sets the high bit of each such byte. Each
                // candidate is confirmed by element equality and cleared with match & match - 1.
                long match = bits - 72340172838076673L & ~bits & 0x8080808080808080L;
                while (true) {
                    int offset;
                    if (match != 0L) {
                        offset = (Long.numberOfTrailingZeros(match) >> 3) + index & capacity;
                        if (!RuntimeUtils.equalsNullSafe(theMutableMap.elements[offset], element)) {
                            match &= match - 1L;
                            continue;
                        }
                    } else {
                        // With no candidates left, a byte whose top bit is set and bit 1 is clear
                        // ends the search, because the element is absent. Otherwise the next group
                        // is probed at offsets 8, then 16 further, and so on, wrapping by the
                        // capacity mask.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            index = index + probeOffset & capacity;
                            break;
                        }
                        offset = -1;
                    }

                    if (offset >= 0) {
                        theMutableMap.removeElementAt(offset);
                    }

                    continue nextElement;
                }
            }
        }

        // True when any element was removed.
        return keysSize != theMutableMap.size;
    }
    public final boolean retainAll(Collection elements) {
        return this.mutableMap.retainAll(elements);
    }
    public int size() {
        return this.map.size;
    }
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArrayInto(this, array);
    }
    public String toString() {
        return this.map.toString();
    }
}

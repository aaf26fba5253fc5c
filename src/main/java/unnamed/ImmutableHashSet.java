/*
 * Builds immutable hash sets by hashing elements into a power-of-two, open-addressed table sized
 * for a load of at most 0.7, dropping duplicates and rejecting nulls. The of and copyOf factories
 * all lead to constructFromArray. It returns the shared empty set for size zero and a
 * SingletonImmutableSet when one element remains. Otherwise it returns an EmptyImmutableSet
 * carrying the table, mask, element array and summed hash. constructFromArray rewrites the array
 * it is given, so copyOf(Object[]) passes a clone. asList builds its list view once and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableHashSet extends ImmutableCollectionBase implements Set {
    static final boolean assertionsOff;
    /**
     * Filled lazily by asList; transient, so it is not serialized with the set.
     */
    public transient ImmutableList3 cachedAsList;

    static {
        assertionsOff = false;
    }

    public static ImmutableHashSet of(Object e1, Object e2) {
        return constructFromArray(2, e1, e2);
    }

    public static ImmutableHashSet of(Object e1, Object e2, Object e3) {
        return constructFromArray(3, e1, e2, e3);
    }

    /**
     * The six fixed arguments and the varargs go into one fresh array, so constructFromArray can
     * reorder it without touching the caller's others array.
     */
    public static ImmutableHashSet of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        Object[] objectArray = new Object[6 + others.length];
        objectArray[0] = e1;
        objectArray[1] = e2;
        objectArray[2] = e3;
        objectArray[3] = e4;
        objectArray[4] = e5;
        objectArray[5] = e6;
        System.arraycopy(others, 0, objectArray, 6, others.length);
        return constructFromArray(objectArray.length, objectArray);
    }

    public static SetBuilder builder() {
        return new SetBuilder(4);
    }

    /**
     * Presizes the builder's hash table with chooseTableSize; a negative size fails the
     * MapPreconditions check before anything is allocated.
     */
    public static SetBuilder builderWithExpectedSize(int expectedSize) {
        MapPreconditions.checkNonNegative(expectedSize, "expectedSize");
        SetBuilder builder = new SetBuilder(expectedSize);
        int tableSize = chooseTableSize(expectedSize);
        Object[] table = new Object[tableSize];
        builder.hashTable = table;
        return builder;
    }

    /**
     * Starts at the smallest power of two not below setSize and doubles until 0.7 of it covers
     * setSize: 5 gives 8 because 8 * 0.7 = 5.6 is at least 5, while 6 gives 16 because 5.6 is
     * below 6.
     */
    public static int chooseTableSize(int setSize) {
        // Clamping to 2 keeps setSize - 1 at least 1, so highestOneBit yields a nonzero starting
        // size.
        setSize = Math.max(setSize, 2);
        // Sizes this large return 2^30 directly, the largest power of two an int holds, instead of
        // doubling further.
        if (setSize >= 751619276) {
            return 1073741824;
        }
        int tableSize = Integer.highestOneBit(setSize - 1) << 1;
        while (true) {
            double loadFactor = 0.7d;
            if (tableSize * loadFactor >= ((double) setSize)) {
                break;
            }
            tableSize <<= 1;
        }
        return tableSize;
    }

    /**
     * Only the first setSize entries of elements are read. On return, the distinct ones sit at the
     * front in first-seen order and the rest of that range is nulled.
     */
    public static ImmutableHashSet constructFromArray(int setSize, Object... elements) {
        ImmutableHashSet emptyImmutableSet;

        switch (setSize) {
            case 0: {
                emptyImmutableSet = EmptyImmutableSet.EMPTY;
                break;
            }
            case 1: {
                Object element = elements[0];
                Objects.requireNonNull(element);
                emptyImmutableSet = new SingletonImmutableSet(element);
                break;
            }
            default: {
                int tableSize = ImmutableHashSet.chooseTableSize(setSize);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniqueCount = 0;
                for (int index = 0; index < setSize; index++) {
                    Object element = elements[index];
                    // A null element throws with its position in the message, such as "at index
                    // 3".
                    if (element == null) {
                        Failures.throwNullPointer(StringConcatenator.concat("at index ", String.valueOf(index), ""));
                        return null;
                    }

                    int elementHash = element.hashCode();
                    int spread = HashSpreader.spread(elementHash);
                    // Linear probing; duplicates are dropped and unique elements are compacted to the front.
                    while (true) {
                        int entryIndex = spread & mask;
                        Object existingElement = table[entryIndex];
                        if (existingElement == null) {
                            // uniqueCount never exceeds index, so this write never overwrites an
                            // element that has not been read yet.
                            elements[uniqueCount] = element;
                            table[entryIndex] = element;
                            // The hash sums only distinct elements, which matches the Set contract
                            // of summing element hash codes.
                            hashCode += elementHash;
                            uniqueCount++;
                            break;
                        }
                        if (existingElement.equals(element)) {
                            break;
                        }
                        spread++;
                    }
                }
                // Nulls the leftover range between uniqueCount and setSize so dropped duplicates
                // are not kept reachable.
                Arrays.fill(elements, uniqueCount, setSize, null);
                // Duplicates can collapse a larger input to one element, which then gets the
                // singleton form instead of a table.
                if (uniqueCount == 1) {
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    return new SingletonImmutableSet(element);
                }
                // Rebuilds from the compacted prefix when a table under half the size would do.
                // For 10 inputs the table has 16 slots; if only 2 are distinct, chooseTableSize(2)
                // is 4, below 8, so the set is rebuilt with 4 slots.
                if (ImmutableHashSet.chooseTableSize(uniqueCount) < tableSize / 2) {
                    return ImmutableHashSet.constructFromArray(uniqueCount, elements);
                }
                int length = elements.length;
                // The element array is trimmed only when under three quarters of it is used. With
                // length 8 the cutoff is 4 + 2 = 6: 5 distinct elements get a copy, while 6 keep
                // the array with its null tail.
                Object[] uniqueElements = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                emptyImmutableSet = new EmptyImmutableSet(hashCode, mask, uniqueCount, uniqueElements, table);
                break;
            }
        }

        return emptyImmutableSet;
    }

    public static ImmutableHashSet copyOf(Collection elements) {
        ImmutableHashSet immutableHashSet;
        // An existing ImmutableHashSet is returned as is unless it is a SortedSet or reports
        // itself as a partial view; anything else is copied through toArray.
        if (elements instanceof ImmutableHashSet && !(elements instanceof SortedSet) && !(immutableHashSet = (ImmutableHashSet) elements).isPartialView()) {
            return immutableHashSet;
        }
        Object[] array = elements.toArray();
        return ImmutableHashSet.constructFromArray(array.length, array);
    }

    /**
     * Arrays of length 0 or 1 skip hashing. Longer ones are cloned first because
     * constructFromArray reorders and nulls entries of the array it receives.
     */
    public static ImmutableHashSet copyOf(Object[] elements) {
        switch (elements.length) {
            case 0: {
                return EmptyImmutableSet.EMPTY;
            }
            case 1: {
                Object element = elements[0];
                return new SingletonImmutableSet(element);
            }
        }
        return ImmutableHashSet.constructFromArray(elements.length, elements.clone());
    }

    /**
     * Only ImmutableEnumSet instances report a fast hash code, and equals uses this to decide
     * whether comparing hash codes first is worthwhile.
     */
    public boolean isHashCodeFast() {
        return this instanceof ImmutableEnumSet;
    }

    @Override
    public ImmutableList3 asList() {
        ImmutableList3 list = this.cachedAsList;
        if (list == null) {
            list = this.createAsList();
            this.cachedAsList = list;
        }
        return list;
    }

    @Override
    public boolean equals(Object object) {
        // When both sets have fast hash codes and those differ, the result is false without
        // comparing elements. Every other case except identity goes to SetHelper.setEquals.
        return object == (Object)this ? true : object instanceof ImmutableHashSet && this.isHashCodeFast() && ((ImmutableHashSet)object).isHashCodeFast() && this.hashCode() != object.hashCode() ? false : SetHelper.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        return SetHelper.setHashCode(this);
    }

    /**
     * Snapshots the elements into an array and wraps it with ImmutableList3.fromArray; asList
     * calls this only when no cached list exists.
     */
    public ImmutableList3 createAsList() {
        Object[] objectArray = this.toArray(EMPTY_ARRAY);
        return ImmutableList3.fromArray(objectArray.length, objectArray);
    }
}

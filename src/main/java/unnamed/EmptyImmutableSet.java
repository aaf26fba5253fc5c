/*
 * Answers membership by probing the hash table from the element's spread hash, and iterates over
 * the elements array up to size. The hash code and size are stored when the set is built, not
 * computed here.
 */
package unnamed;

import java.util.Arrays;

/**
 * A set of two or more elements kept in an open-addressed hash table (see
 * ImmutableHashSet.constructFromArray); EMPTY is the set without elements.
 */
public final class EmptyImmutableSet extends ImmutableHashSet {
    /**
     * EMPTY has an empty table, so contains returns false for it before any probing.
     */
    public static final EmptyImmutableSet EMPTY = new EmptyImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public final int hashCode;
    public final int mask;
    public final int size;
    public final Object[] elements;
    public final Object[] table;

    public EmptyImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.hashCode = hashCode;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public final boolean contains(Object object) {
        // A null never matches, and with an empty table the probe would index out of range.
        if (object == null || table.length == 0) {
            return false;
        }
        // Probes from the element's slot as constructFromArray placed it.
        for (int spread = HashSpreader.spread(object.hashCode()); ; spread++) {
            Object candidate = table[spread & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(object)) {
                return true;
            }
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final ReadOnlyIterator2 typedIterator() {
        UnmodifiableIterator iterator = new UnmodifiableIterator();
        // subList limits iteration to the first size entries of the array.
        iterator.delegate = Arrays.asList(elements).subList(0, size).iterator();
        return iterator;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}

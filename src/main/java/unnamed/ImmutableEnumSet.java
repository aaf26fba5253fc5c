/*
 * Wraps a java.util.EnumSet as an immutable set and hands membership, equality, hashing, size,
 * iteration and string form to the wrapped set. The static factory chooses the representation by
 * size: the shared empty set for zero elements, a singleton set for one, and this wrapper only for
 * two or more. Iteration always returns a read-only iterator, and the hash code is computed on
 * first use and then cached.
 */
package unnamed;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;

public final class ImmutableEnumSet extends ImmutableHashSet {
    /**
     * The wrapped set; fromEnumSet stores the EnumSet it is given without making a copy.
     */
    public transient EnumSet values;
    /**
     * Cached hash code, where 0 means not yet computed, so a set whose real hash is 0 recomputes
     * it on every call.
     */
    public transient int hash;

    /**
     * Example: an EnumSet of three constants gives an ImmutableEnumSet, one constant gives a
     * SingletonImmutableSet holding that constant, and an empty EnumSet gives
     * EmptyImmutableSet.EMPTY.
     */
    public static ImmutableHashSet fromEnumSet(EnumSet enumSet) {
        ImmutableHashSet set;
        int setSize = enumSet.size();
        if (setSize != 0) {
            if (setSize != 1) {
                ImmutableEnumSet immutableEnumSet = new ImmutableEnumSet();
                set = immutableEnumSet;
                immutableEnumSet.values = enumSet;
            } else {
                Enum anEnum = (Enum) EnumSetUtil.getOnlyElement(enumSet);
                set = new SingletonImmutableSet(anEnum);
            }
        } else {
            set = EmptyImmutableSet.EMPTY;
        }

        return set;
    }

    @Override
    public final boolean contains(Object object) {
        return values.contains(object);
    }

    @Override
    public final boolean containsAll(Collection target) {
        // Another ImmutableEnumSet is unwrapped so that EnumSet.containsAll compares against the
        // raw EnumSet rather than the wrapper.
        Collection collection = target instanceof ImmutableEnumSet ?
            ((ImmutableEnumSet) target).values : target;
        return values.containsAll(collection);
    }

    @Override
    public final boolean equals(Object t) {
        boolean result;
        if (t == this) {
            result = true;
        } else {
            // Unwrapping an ImmutableEnumSet lets equality follow the Set contract of the wrapped
            // EnumSet, so this set also equals a plain set holding the same constants.
            Object obj = t instanceof ImmutableEnumSet ?
                ((ImmutableEnumSet) t).values : t;
            result = values.equals(obj);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hash = this.hash;
        if (hash == 0) {
            hash = this.values.hashCode();
            this.hash = hash;
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return typedIterator();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator2 typedIterator() {
        ReadOnlyIterator2 result;
        Iterator iterator = this.values.iterator();
        // The EnumSet iterator is returned directly when it is already read-only; otherwise it is
        // wrapped so that callers cannot remove elements through it.
        if (iterator instanceof ReadOnlyIterator2) {
            result = (ReadOnlyIterator2) iterator;
        } else {
            UnmodifiableIterator wrapper = new UnmodifiableIterator();
            wrapper.delegate = iterator;
            result = wrapper;
        }
        return result;
    }

    @Override
    public final int size() {
        return this.values.size();
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }
}

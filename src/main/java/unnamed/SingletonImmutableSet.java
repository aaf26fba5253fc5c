/*
 * An immutable set of one element, answering membership, hash code and iteration from that element
 * alone.
 */
package unnamed;

import java.util.Collections;

/** A set of exactly one element. */
public final class SingletonImmutableSet extends ImmutableHashSet {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object object) {
        // The element must not be null, since equals is called on it; contains(null) is simply
        // false.
        return element.equals(object);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // This equals the Set contract's sum taken over one element.
        return element.hashCode();
    }

    @Override
    public final ReadOnlyIterator2 typedIterator() {
        UnmodifiableIterator iterator = new UnmodifiableIterator();
        iterator.delegate = Collections.singleton(element).iterator();
        return iterator;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}

/*
 * Iterable view over an ImmutableList3: each iterator() call returns a fresh TransformingIterator
 * that starts at index 0 and uses the stored Predicate2.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterable extends IterableWrapper {
    public final ImmutableList3 source;
    public final Predicate2 transform;

    public TransformingIterable(ImmutableList3 immutableList3, Predicate2 predicate2) {
        this.source = immutableList3;
        this.transform = predicate2;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new TransformingIterator(this.source.listIterator(0), this.transform);
    }
}

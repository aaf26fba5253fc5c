package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/** A collection that never changes once made; its iterators cannot remove. */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public Iterator iterator() {
        return typedIterator();
    }

    public abstract ReadOnlyIterator2 typedIterator();

    /** True when the collection shows part of a larger one, so copies must not reuse it. */
    public abstract boolean isPartialView();

    public abstract ImmutableList3 asList();
}

/*
 * Implements a set-valued multimap whose per-key value collections are new sets from SetFactory,
 * with map and key views built by the base class. Value wrappers are chosen by set type, so
 * navigable and sorted sets keep their ordering interfaces in both live per-key views and
 * read-only wrappers.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class WrappedMultimap extends AbstractSetMultimapBase
{

    public transient SetSupplier delegate;

    @Override
    public final Map asMap()
    {
        return createAsMapView();
    }

    @Override
    public final Collection createValues()
    {
        // getClass only checks that delegate is not null; the set itself comes from SetFactory.
        delegate.getClass();
        return SetFactory.create();
    }

    @Override
    public final Set keySet()
    {
        return createKeySetView();
    }

    @Override
    public final Collection wrapCollection(Collection collection)
    {
        // The NavigableSet test must come before the SortedSet test, because every NavigableSet is
        // also a SortedSet; in the other order the navigable methods would be lost.
        if (collection instanceof NavigableSet)
            return SetUtils.unmodifiableNavigableSet((NavigableSet)collection);
        if (collection instanceof SortedSet)
            return Collections.unmodifiableSortedSet((SortedSet)collection);
        else
            return Collections.unmodifiableSet((Set)collection);
    }

    @Override
    public final Collection createCollection(Object obj, Collection collection)
    {
        // The same type order as wrapCollection applies; each view is tied to key obj so that
        // changes go to that key's values.
        if (collection instanceof NavigableSet)
            return new NavigableValueSet(this, obj, (NavigableSet)collection, null);
        if (collection instanceof SortedSet)
            return new SortedValueSet(this, obj, (SortedSet)collection, null);
        else
            return new ValueSet(this, obj, (Set)collection);
    }
}

/*
 * Specializes MapBackedMultimap so each key's values live in Sets. Unmodifiable views, wrapped
 * collections, the empty collection and the results of get and entries are all Set-typed, and
 * getSet is a typed form of get.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class SetMultimapBase extends MapBackedMultimap implements SetValuedMultimap {
    @Override
    public Collection unmodifiableView(Collection entries) {
        // Both wrapping methods cast to Set, so a backing collection that is not a Set throws
        // ClassCastException.
        return Collections.unmodifiableSet((Set) entries);
    }

    @Override
    public Collection wrapCollection(Object key, Collection entries) {
        return new WrappedValueSet(this, key, (Set) entries);
    }

    @Override
    public final Collection emptyCollection() {
        return Collections.EMPTY_SET;
    }

    @Override
    public final Collection get(Object key) {
        return (Set) super.get(key);
    }

    public final Set getSet(Object key) {
        return (Set) super.get(key);
    }

    @Override
    public final Collection entries() {
        return (Set) super.entries();
    }

    @Override
    public Map createMap() {
        return new MultimapMapView(this, map);
    }
}

/*
 * Gives a read-only view of a MultiValueMap. Reads go to the delegate and come back wrapped in
 * Collections unmodifiable views, and clear, put, putAll and remove all throw
 * UnsupportedOperationException. delegate has to be assigned after construction, because the
 * constructor only calls super(0).
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableListMultimap extends ForwardingMultimap implements Multimap, Serializable {
    public MultiValueMap delegate;

    @Override
    public final MultiValueMap delegate() {
        return (Multimap) this.delegate;
    }

    @Override
    public final Object delegateObject() {
        return (Multimap) this.delegate;
    }

    @Override
    public final Map asMap() {
        // Each value of the delegate's map is passed through a MapValueFunction wrapping a
        // MapKeyFunction, inside a TransformedMap. The outer map is then made unmodifiable, so
        // each value the caller sees has also gone through those functions.
        Map delegateMap = this.delegate.asMap();
        MapKeyFunction keyFunction = new MapKeyFunction();
        MapValueFunction valueFunction = new MapValueFunction();
        valueFunction.function = keyFunction;
        return Collections.unmodifiableMap(new TransformedMap(delegateMap, valueFunction));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List get(Object key) {
        // The result is a view of the delegate's list for the key, so later changes to the
        // delegate show through it.
        return Collections.unmodifiableList(((Multimap) this.delegate).get(key));
    }

    @Override
    public final Set keySet() {
        return Collections.unmodifiableSet(((ForwardingMultimap) this.delegate).keySet());
    }

    @Override
    public final boolean put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean putAll(MultiValueMap multimap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Collection values() {
        Collection values = this.delegate.values();
        UnmodifiableCollection result;
        // Set-valued results are wrapped in an UnmodifiableCollectionSet around an unmodifiable
        // set; any other collection becomes a plain UnmodifiableCollection.
        if (values instanceof Set) {
            Set set = (Set) values;
            result = new UnmodifiableCollectionSet(Collections.unmodifiableSet(set));
        } else {
            result = new UnmodifiableCollection(Collections.unmodifiableCollection(values));
        }
        return result;
    }

    public UnmodifiableListMultimap() {
        super(0);
    }
}

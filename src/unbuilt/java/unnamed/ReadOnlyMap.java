/*
 * Map view over delegate for String keys and List values. Queries go to delegate, and the
 * overridden mutators, including the Map default methods, each throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Implementation of a immutable decorator. This class is Serializable when the decorated map is.
 *
 */
public final class ReadOnlyMap implements Map, Serializable, ReadOnlyIterator3 {

    /**
     * Assigned directly, because there is no constructor; every query dereferences it.
     */
    public Map delegate;

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(final Object key, final BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(final Object key, final Function mappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(final Object key,
        final BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(final Object key) {
        // Keys that are not Strings return false without consulting delegate; for example,
        // containsKey(5) is false even if delegate holds an Integer key 5.
        if (key instanceof String) {
            return delegate.containsKey((String)key);
        } else {
            return false;
        }
    }

    @Override
    public final boolean containsValue(final Object value) {
        // Only List values are looked up; any other value returns false.
        if (value instanceof List) {
            return delegate.containsValue((List)value);
        } else {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        // The delegate's own view is returned as it is, and keySet and values do the same.
        return delegate.entrySet();
    }

    @Override
    public final Object get(final Object key) {
        // Keys that are not Strings return null; a String key whose value is not a List throws
        // ClassCastException at the cast.
        if (key instanceof String) {
            return (List)delegate.get((String)key);
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public final Set keySet() {
        return delegate.keySet();
    }

    @Override
    public final Object merge(final Object key, final Object value,
        final BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(final Map c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(final Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(final Object key, final Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(final Object key, final Object oldValue,
        final Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(final BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    @Override
    public final Collection values() {
        return delegate.values();
    }

}

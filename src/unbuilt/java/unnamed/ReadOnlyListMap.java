/*
 * Wraps a map from strings to string lists as a read-only Map. Queries go to the wrapped map, and
 * every mutator declared here, including Map's default methods, throws
 * UnsupportedOperationException. Key and value checks filter types before calling the delegate.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyListMap implements Map<String, List<String>>, Serializable, ReadOnlyMarker {

  /**
   * All reads go through this map, so it must be set before any query.
   */
  public Map<String, List<String>> delegate;

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public boolean containsKey(Object key) {
    // A key that is not a String answers false without consulting the delegate, so a mismatched
    // key type never reaches the delegate's lookup.
    if (!(key instanceof String)) {
      return false;
    }
    String k = (String) key;
      return delegate.containsKey(k);
    
  }

  @Override
  public boolean containsValue(Object value) {
    // Only List values can match; anything else answers false.
    if (!(value instanceof List)) {
      return false;
    }
    List<String> list = (List<String>) value;
      return delegate.containsValue(list);
    
  }

  @Override
  public List<String> get(Object key) {
    // A key that is not a String yields null, the same answer as an absent key.
    if (!(key instanceof String)) {
      return null;
    }
    String k = (String) key;
      return delegate.get(k);
    
  }

  /**
   * Each mutator throws unconditionally, even when the call would leave the map unchanged, such as
   * putting an identical value.
   */
  @Override
  public List<String> put(String key, List<String> value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public List<String> remove(Object key) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public void putAll(Map<? extends String, ? extends List<String>> from) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * The views come straight from the delegate, so they reflect later changes to the wrapped map.
   */
  @Override
  public Set<String> keySet() {
    return delegate.keySet();
  }

  @Override
  public Collection<List<String>> values() {
    return delegate.values();
  }

  @Override
  public Set<Map.Entry<String, List<String>>> entrySet() {
    return delegate.entrySet();
  }

  /**
   * Map's inherited default would call Entry.setValue on the delegate's entries, so it is
   * overridden to refuse the call outright.
   */
  @Override
  public void replaceAll(BiFunction<? super String, ? super List<String>, ? extends List<String>> function) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public List<String> putIfAbsent(String key, List<String> value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * The two-argument conditional remove is refused as well, even when the pair is absent.
   */
  @Override
  public boolean remove(Object key, Object value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public boolean replace(String key, List<String> oldValue, List<String> newValue) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public List<String> replace(String key, List<String> value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * The function is never invoked, because the call throws before any lookup.
   */
  @Override
  public List<String> computeIfAbsent(String key, Function<? super String, ? extends List<String>> mappingFunction) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * Throws before checking whether the key is present, so the remapping function never runs.
   */
  @Override
  public List<String> computeIfPresent(String key, BiFunction<? super String, ? super List<String>, ? extends List<String>> remappingFunction) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public List<String> compute(String key, BiFunction<? super String, ? super List<String>, ? extends List<String>> remappingFunction) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  /**
   * merge throws before reading the existing value, so the remapping function is never called.
   */
  @Override
  public List<String> merge(String key, List<String> value, BiFunction<? super List<String>, ? super List<String>, ? extends List<String>> remappingFunction) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}

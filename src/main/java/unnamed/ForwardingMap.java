/*
 * Map that forwards each operation to the Map returned by delegate(), which subclasses supply and
 * which is fetched again on every call. clear, put, putAll and remove are final, so subclasses
 * cannot intercept writes, while reads, views, equals and hashCode stay overridable.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMap extends DescribableBase implements Map {
  public ForwardingMap() {
    super();
  }

  public final void clear() {
    delegate().clear();
  }

  public boolean containsKey(Object key) {
    return delegate().containsKey(key);
  }

  public Set entrySet() {
    return delegate().entrySet();
  }

  public boolean equals(Object object) {
    boolean result;
    // Identity is checked first so a map equals itself without asking the delegate; otherwise
    // equality is the delegate's.
    if (object != this ) {
      result = delegate().equals(object);
    } else {
      result = true;
    }

    return result;
  }

  public Object get(Object key) {
    return delegate().get(key);
  }

  public int hashCode() {
    return delegate().hashCode();
  }

  public boolean isEmpty() {
    return delegate().isEmpty();
  }

  public Set keySet() {
    return delegate().keySet();
  }

  public abstract Map delegate();

  public final Object put(Object key, Object value) {
    return delegate().put(key, value);
  }

  public final void putAll(Map map) {
    delegate().putAll(map);
  }

  public final Object remove(Object key) {
    return delegate().remove(key);
  }

  public int size() {
    return delegate().size();
  }

  public Collection values() {
    return delegate().values();
  }
}

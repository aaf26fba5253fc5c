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

  public boolean containsKey(Object p0) {
    return delegate().containsKey(p0);
  }

  public Set entrySet() {
    return delegate().entrySet();
  }

  public boolean equals(Object p0) {
    boolean result;
    if (p0 != this ) {
      result = delegate().equals(p0);
    } else {
      result = true;
    }

    return result;
  }

  public Object get(Object p0) {
    return delegate().get(p0);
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

  public final Object put(Object p0, Object p1) {
    return delegate().put(p0, p1);
  }

  public final void putAll(Map p0) {
    delegate().putAll(p0);
  }

  public final Object remove(Object p0) {
    return delegate().remove(p0);
  }

  public int size() {
    return delegate().size();
  }

  public Collection values() {
    return delegate().values();
  }
}

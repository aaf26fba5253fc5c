/*
 * A read-and-remove view over delegate: size, emptiness, key set and clear go straight to it,
 * while lists from get, the entry iterator and the asMap view are wrapped so values pass through a
 * transform. Both insertion paths, put and b, throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Multimap view whose values are transformed by an {@link EntryTransform}; insertions are
 * unsupported.
 */
public final class MultimapView extends q4 implements ncf {
  public MultiValueMap2 delegate;
  public EntryTransform entryTransform;

  @Override
  public Collection a() {
    return new o4(this, (byte) 0);
  }

  @Override
  public boolean b(MultiValueMap2 multimap) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map c() {
    Map map = delegate.asMap();
    // asMap builds its own EntryTransform with tag 1 owned by this view; the entryTransform field
    // is used only by the entry iterator.
    EntryTransform asMapTransformer = new EntryTransform((byte) 1);
    asMapTransformer.owner = this;
    return new TransformedMap(map, asMapTransformer);
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @Override
  public Iterator f() {
    Iterator iterator = delegate.entries().iterator();
    EntryTransform transform = this.entryTransform;
    EntryTransformFunction function = new EntryTransformFunction();
    function.transform = transform;
    return new EntryMapper(iterator, function);
  }

  @Override
  public List get(Object key) {
    List transform = (List) delegate.get(key);
    // The wrapper records this view and the key, then Flow2.wrap pairs it with the delegate's list
    // for that key.
    final KeyedWrapper listTransformerForKey = new KeyedWrapper();
    listTransformerForKey.owner = this;
    listTransformerForKey.key = key;
    return Flow2.wrap(transform, listTransformerForKey);
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public Set keySet() {
    return delegate.keySet();
  }

  @Override
  public boolean put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean remove(Object key, Object value) {
    // Removal goes through the list returned by get, not through the delegate directly.
    return get(key).remove(value);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  public MultimapView() {
    super(0);
  }
}

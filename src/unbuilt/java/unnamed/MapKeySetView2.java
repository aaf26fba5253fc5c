/*
 * Key view over a map whose values are collections, which keeps the owner's running element total
 * right when keys are removed. Queries delegate to the map or its key set, and iteration walks the
 * map's entries through a CollectionEntryIterator that refers back to this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView2 extends AbstractCollectionView {
  public final CollectionOwner owner;
  public final Map backingMap;

  public MapKeySetView2(CollectionOwner collectionOwner, Map map) {
    this.owner = collectionOwner;
    this.backingMap = map;
  }

  @Override
  public final void clear() {
    // Clearing removes through the iterator instead of clearing the map, so the iterator's
    // per-entry removal runs for every key.
    Iterator iterator = this.iterator();
    while (iterator.hasNext()) {
      iterator.next();
      iterator.remove();
    }
  }

  @Override
  public final boolean contains(Object object) {
    return this.backingMap.containsKey(object);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    return this.backingMap.keySet().containsAll(collection);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    return this.backingMap.keySet().equals(object);
  }

  @Override
  public final int hashCode() {
    return this.backingMap.keySet().hashCode();
  }

  @Override
  public final boolean isEmpty() {
    return this.backingMap.isEmpty();
  }

  @Override
  public final Iterator iterator() {
    Iterator iterator = this.backingMap.entrySet().iterator();

    CollectionEntryIterator entryIterator = new CollectionEntryIterator();
    entryIterator.entryIterator = iterator;
    entryIterator.owner = this;
    return entryIterator;
  }

  @Override
  public final boolean remove(Object object) {
    // Removing a key also empties its value collection and subtracts that size from the total. A
    // key mapped to an empty collection is removed but returns false, and values must be
    // Collections.
    Collection collection = (Collection) backingMap.remove(object);

    int n = 0;
    if (collection != null) {
      n = collection.size();
      collection.clear();
      this.owner.totalSize -= n;
    }
    return n > 0;
  }

  @Override
  public final int size() {
    return this.backingMap.size();
  }
}

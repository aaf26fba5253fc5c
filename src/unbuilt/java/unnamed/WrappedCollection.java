/*
 * A collection view of the values stored under one key in the owner's map, which keeps
 * owner.totalSize in step with every size change. A subcollection leaves map updates to its root
 * ancestor. The root puts its delegate into the map when it goes from empty to non-empty and
 * removes the key once it is empty. Each operation first calls refreshDelegate, so an empty view
 * picks up a collection the map gained for the key in the meantime.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public abstract class WrappedCollection extends AbstractCollection {
  public final CollectionOwner owner;
  public final Object key;
  public Collection delegate;

  public final WrappedCollection parent;
  public final Collection parentDelegate;

  public WrappedCollection(CollectionOwner owner, Object key,
                    Collection delegate, WrappedCollection parent) {
    this.owner = owner;
    this.key = key;
    this.delegate = delegate;
    this.parent = parent;
    // Snapshot of the parent's delegate, compared in refreshDelegate to detect that the parent has
    // switched collections.
    this.parentDelegate = (parent == null) ? null : parent.delegate;
  }

  /**
   * Puts the delegate into the owner's map under the key; a subcollection lets its ancestor do it.
   */
  public final void linkToOwner() {
    if (parent != null) {
      parent.linkToOwner();
    } else {
      owner.map.put(key, delegate);
    }
  }

  /**
   * If the delegate collection is empty but the multimap has values for the key, replace the
   * delegate with the new collection for the key.
   * <p><p>
   * For a subcollection, refresh its ancestors and validate that the previous delegate is still
   * the delegate.
   */
  public final void refreshDelegate() {
    if (parent != null) {
      parent.refreshDelegate();
      if (parent.delegate != parentDelegate) {
        Assertions.onConcurrentModification();
      }
    } else if(delegate.isEmpty()){
      Collection newDelegate = (Collection) owner.map.get(key);
      if (newDelegate != null) {
        delegate = newDelegate;
      }
    }
  }

  public final void removeIfEmpty() {
    if (parent != null) {
      parent.removeIfEmpty();
    } else if (delegate.isEmpty()) {
      owner.map.remove(key);
    }
  }

  @Override public final boolean add(Object o) {
    refreshDelegate();
    // Emptiness is recorded before adding, so linkToOwner runs only on the empty-to-non-empty
    // transition.
    boolean empty = delegate.isEmpty();
    if (delegate.add(o)) {
      owner.totalSize++;
      if (empty) {
        linkToOwner();
      }
      return true;
    }
    return false;
  }

  @Override public final boolean addAll(Collection collection) {
    if (collection.isEmpty()) {
      return false;
    }
    int oldSize = size(); // calls refreshDelegate

    if (delegate.addAll(collection)) {
      // The delta is taken from sizes because the delegate may accept only some elements: a set of
      // size 2 given three values, one already present, grows to 4 and adds 2.
      owner.totalSize += delegate.size() - oldSize;
      if (oldSize == 0) {
        linkToOwner();
      }
      return true;
    }
    return false;
  }

  @Override public final void clear() {
    int oldSize = size(); // calls refreshDelegate

    // Returning early on an empty view leaves totalSize and the map untouched.
    if (oldSize == 0) {
      return;
    }
    delegate.clear();
    owner.totalSize -= oldSize;
    removeIfEmpty();
  }

  @Override public final boolean contains(Object o) {
    refreshDelegate();
    return delegate.contains(o);
  }

  @Override public final boolean containsAll(Collection c) {
    refreshDelegate();
    return delegate.containsAll(c);
  }

  @Override public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    refreshDelegate();
    return delegate.equals(object);
  }

  @Override public final int hashCode() {
    refreshDelegate();
    return delegate.hashCode();
  }

  @Override public final Iterator iterator() {
    refreshDelegate();
    return new WrappedIterator(this);
  }

  @Override public final boolean remove(Object object) {
    refreshDelegate();
    if (delegate.remove(object)) {
      owner.totalSize--;
      removeIfEmpty();
      return true;
    }
    return false;
  }

  @Override public boolean removeAll(Collection c) {
    if (c.isEmpty()) {
      return false;
    }
    // size() refreshes the delegate first; diff ends as the number removed, so 5 before and 2
    // after subtracts 3 from totalSize.
    int diff = size();

    if (delegate.removeAll(c)) {
      diff -= delegate.size();
      owner.totalSize -= diff;
      removeIfEmpty();
      return true;
    }
    return false;
  }

  @Override public final boolean retainAll(Collection c) {
    int oldSize = size(); // calls refreshDelegate
    if (delegate.retainAll(c)) {
      // The delta here is zero or negative, since retainAll can only shrink the delegate.
      owner.totalSize += delegate.size() - oldSize;
      removeIfEmpty();
      return true;
    }
    return false;
  }

  @Override public final int size() {
    refreshDelegate();
    return delegate.size();
  }

  @Override public final String toString() {
    refreshDelegate();
    return delegate.toString();
  }
}

/*
 * Multiset-style collection that builds every view on entrySet, where each entry pairs an element
 * with the value getIndex returns. Iteration, copying, equality, hashing and toString all go
 * through those entries. copyTo expands the entries into repeated array slots, and getEntryView
 * caches the superclass view in cachedView.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public abstract class CachedEntryMap extends CollectionBase implements CountingCollection {
   static final boolean $assertionsOff;
   public transient CachedList cachedView;

   static {
      $assertionsOff = false;
   }

   /**
    * Writes each element getIndex times starting at offset and returns the next free index.
    * Entries a with 2 and b with 1, copied from offset 0, fill target[0..2] with a, a, b and
    * return 3. target must have room for all copies.
    */
   @Override
   public final int copyTo(int offset, Object[] target) {
      Iterator iterator = this.entrySet().entryIterator();

      while (iterator.hasNext()) {
         IndexedKeyValue entry = (IndexedKeyValue) iterator.next();
         Arrays.fill(target, offset, entry.getIndex() + offset, entry.element);
         offset = offset + entry.getIndex();
      }

      return offset;
   }

   @Override
   public final ImmutableList3 getEntryView() {
      ImmutableList3 view = this.cachedView;
      // The superclass view is built once and kept in the transient field. Because the field is
      // transient it is not serialised, and this null check rebuilds it after deserialisation.
      if (view == null) {
         view = super.getEntryView();
         this.cachedView = (CachedList) view;
      }

      return view;
   }

   @Override
   public final boolean equals(Object other) {
      return CountingCollections.isEqual(this, other);
   }

   @Override
   public final int hashCode() {
      return SetHashing.hashOf(this.entrySet());
   }

   @Override
   public final Iterator iterator() {
      return this.entryIterator();
   }

   /**
    * Wraps the entry-set iterator in a RepeatingIterator, which iterator() also returns.
    */
   @Override
   public final ReadOnlyIterator2 entryIterator() {
      ReadOnlyIterator2 source = this.entrySet().entryIterator();
      RepeatingIterator repeating = new RepeatingIterator();
      repeating.source = source;
      return repeating;
   }

   /**
    * An empty collection returns the shared EmptySets.EMPTY; otherwise every call makes a new
    * EntrySetView over this object.
    */
   @Override
   public final ImmutableHashSet entrySet() {
      return this.isEmpty() ? EmptySets.EMPTY : new EntrySetView(this);
   }

   @Override
   public final String toString() {
      return this.entrySet().toString();
   }
}

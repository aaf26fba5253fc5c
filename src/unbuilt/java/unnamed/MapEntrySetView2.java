/*
 * Entry-set view over the backing map of a NestedMapWrapper's holder. Iteration maps each key to
 * an entry through KeyToEntryFunction. isEmpty and clear use the holder captured at construction,
 * while size, contains, remove and iteration read owner.holder again on each call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapEntrySetView2 extends AbstractCollectionView {
   public final NestedMapWrapper owner;
   public final NestedMapHolder map;

   public MapEntrySetView2(NestedMapWrapper owner) {
      super();
      this.owner = owner;
      NestedMapHolder mapHolder = owner.holder;
      // Fails at construction if the owner has no holder.
      Objects.requireNonNull(mapHolder);
      this.map = mapHolder;
   }

   @Override
   public final void clear() {
      this.map.backingMap.clear();
   }

   @Override
   public final boolean contains(Object o) {
      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         Object k = entry.getKey();
         // Only entries with a non-null key and a Map value can be present; anything else returns
         // false without consulting the map.
         if (k != null && entry.getValue() instanceof Map) {
            Collection delegate = this.owner.holder.backingMap.entrySet();

            // A ClassCastException or NullPointerException from the backing set counts as not
            // present.
            try {
               return delegate.contains(entry);
            } catch (ClassCastException | NullPointerException ignored) {
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.map.backingMap.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      Set keys = this.owner.holder.backingMap.keySet();
      NestedMapHolder mapHolder = this.owner.holder;
      Objects.requireNonNull(mapHolder);
      KeyToEntryFunction toEntry = new KeyToEntryFunction();
      toEntry.holder = mapHolder;
      // Entries are made from keys as the iterator advances.
      return new TransformingIterator(keys.iterator(), toEntry);
   }

   @Override
   public final boolean remove(Object o) {
      if (o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         Object k = entry.getKey();
         // Uses the same key and value checks as contains, but exceptions from the backing set are
         // not caught here.
         if (k != null && entry.getValue() instanceof Map) {
            Collection delegate = this.owner.holder.backingMap.entrySet();
            return delegate.remove(entry);
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int size() {
      return this.owner.holder.backingMap.size();
   }
}

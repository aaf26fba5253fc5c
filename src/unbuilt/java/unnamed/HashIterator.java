/*
 * Walks the slots of a map's backing arrays and yields entries, keys or values, depending on a
 * kind byte fixed at construction. Slots with a negative hash are skipped after each step, so
 * index rests on the next occupied slot or at size. Every next and remove first compares a saved
 * mod count with the map's mod count. remove deletes the slot that next returned last and then
 * saves the map's new mod count.
 */
package unnamed;

import java.util.Iterator;

public final class HashIterator implements Iterator, ReadOnlyIterator3 {
   public final byte kind;

   /**
    * Next slot to return. It starts at 0 and moves past empty slots.
    */
   public int index;

   /**
    * Slot that the last next returned, or -1 when there is nothing to remove: at the start and
    * after each remove.
    */
   public int lastIndex;

   public int expectedModCount;

   public final MapBackingStore map;

   @Override
   public final boolean hasNext() {
      // No scan is needed, because index already rests on an occupied slot or at size.
      return this.index < this.map.size;
   }

   public HashIterator(MapBackingStore map, byte kind) {
      this.kind = kind;
      this.map = map;
      this.lastIndex = -1;
      this.expectedModCount = map.modCount;
      // Moves past leading empty slots so hasNext is correct from the start; for example, hashes
      // [-1, 5] with size 2 leave index at 1.
      this.skipEmptySlots();
   }

   public final void checkForComodification() {
      if (this.map.modCount != this.expectedModCount) {
         Logger4.throwConcurrentModification();
      }
   }

   public final void skipEmptySlots() {
      // A negative hash marks a slot to skip.
      while (this.index < this.map.size && this.map.hashes[this.index] < 0) {
         this.index++;
      }
   }

   // kind 0 yields entries, 1 yields keys, anything else yields values
   @Override
   public final Object next() {
      Object result = null;
      MapBackingStore store = this.map;
      byte kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            this.checkForComodification();
            int current = this.index;
            if (current < store.size) {
               this.index = current + 1;
               this.lastIndex = current;
               result = store.values[current];
               this.skipEmptySlots();
            } else {
               Logger4.throwNoSuchElement();
            }
         } else {
            this.checkForComodification();
            int current = this.index;
            if (current < store.size) {
               this.index = current + 1;
               this.lastIndex = current;
               result = store.keys[current];
               this.skipEmptySlots();
            } else {
               Logger4.throwNoSuchElement();
            }
         }
      } else {
         this.checkForComodification();
         int current = this.index;
         if (current < store.size) {
            this.index = current + 1;
            this.lastIndex = current;
            // The entry view records the map, the slot and the current mod count instead of
            // copying the key and value.
            MapEntryView entry = new MapEntryView();
            result = entry;
            entry.map = store;
            entry.index = current;
            entry.modCount = store.modCount;
            this.skipEmptySlots();
         } else {
            Logger4.throwNoSuchElement();
         }
      }

      return result;
   }

   @Override
   public final void remove() {
      this.checkForComodification();
      if (this.lastIndex != -1) {
         MapBackingStore store = this.map;
         store.ensureMutable();
         store.removeAt(this.lastIndex);
         // Reset so that a second remove without a next in between fails.
         this.lastIndex = -1;
         // Removal changes the map's mod count, so the saved count is refreshed to keep this
         // iterator usable.
         this.expectedModCount = store.modCount;
      } else {
         Logger4.throwIllegalState("Call next() before removing element from the iterator.");
      }
   }
}

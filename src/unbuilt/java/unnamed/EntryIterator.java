/*
 * Walks a container by index and doubles as the Map.Entry for the current slot, reading and
 * writing it through getKeyAt, getValueAt, replaceValueAt and deleteAt. The fields index, size and
 * entryValid are shared by every method: next() advances index and sets entryValid, the entry
 * methods act on that index only while entryValid holds, and remove() deletes the slot and clears
 * the flag.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the entries of a map and serves as the current entry itself, which is only valid
 * between a call to next() and the following remove().
 */
public final class EntryIterator implements Iterator, Map.Entry {
   /**
    * Slot of the current entry; next() raises it before the entry is read.
    */
   public int index;
   public ArrayMapBase container;
   /**
    * Upper bound checked by hasNext(); remove() lowers it so it tracks the shrinking container.
    */
   public int size;
   /**
    * True only after next() and until remove(); every entry method checks it first.
    */
   public boolean entryValid;

   @Override
   public final boolean equals(Object other) {
      ArraySet2 map = this.container;
      boolean valid = this.entryValid;
      boolean result = false;
      if (valid) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            // Key and value are compared null-safely, so an entry holding null equals another
            // entry holding null.
            if (RuntimeUtils.equalsNullSafe(entry.getKey(), map.getKeyAt(this.index)) && RuntimeUtils.equalsNullSafe(entry.getValue(), map.getValueAt(this.index))) {
               result = true;
            }
         }
      } else {
         Assertions.unsupported("This container does not support retaining Map.Entry objects");
      }

      return result;
   }

   @Override
   public final Object getKey() {
      Object key;
      if (this.entryValid) {
         key = this.container.getKeyAt(this.index);
      } else {
         Assertions.unsupported("This container does not support retaining Map.Entry objects");
         key = null;
      }

      return key;
   }

   @Override
   public final Object getValue() {
      Object value;
      if (this.entryValid) {
         value = this.container.getValueAt(this.index);
      } else {
         Assertions.unsupported("This container does not support retaining Map.Entry objects");
         value = null;
      }

      return value;
   }

   @Override
   public final boolean hasNext() {
      boolean more;
      if (this.index < this.size) {
         more = true;
      } else {
         more = false;
      }

      return more;
   }

   @Override
   public final int hashCode() {
      ArraySet2 map = this.container;
      boolean valid = this.entryValid;
      int hash = 0;
      if (valid) {
         Object key = map.getKeyAt(this.index);
         Object value = map.getValueAt(this.index);
         int keyHash;
         if (key == null) {
            keyHash = 0;
         } else {
            keyHash = key.hashCode();
         }

         int valueHash = hash;
         if (value != null) {
            valueHash = value.hashCode();
         }

         // XOR of the key and value hashes with null counted as 0, as the Map.Entry contract
         // requires; a key hash of 5 with a null value gives 5.
         hash = keyHash ^ valueHash;
      } else {
         Assertions.unsupported("This container does not support retaining Map.Entry objects");
      }

      return hash;
   }

   @Override
   public final Object next() {
      EntryIterator result;
      if (this.hasNext()) {
         ++this.index;
         this.entryValid = true;
         result = this;
      } else {
         Assertions.noSuchElement();
         result = null;
      }

      return result;
   }

   @Override
   public final void remove() {
      if (this.entryValid) {
         int current = this.index;
         this.container.deleteAt(current);
         // Stepping back one slot makes the next next() land on the element that shifted into the
         // deleted slot; deleting at 3 leaves index 2, so next() reads slot 3 again.
         this.index = current - 1;
         this.size--;
         // Clearing the flag makes a second remove() without an intervening next() fail.
         this.entryValid = false;
      } else {
         Failures.throwEmptyIllegalState();
      }

   }

   @Override
   public final Object setValue(Object value) {
      Object previous;
      if (this.entryValid) {
         previous = this.container.replaceValueAt(this.index, value);
      } else {
         Assertions.unsupported("This container does not support retaining Map.Entry objects");
         previous = null;
      }

      return previous;
   }

   @Override
   public final String toString() {
      return TextJoiner.concat(String.valueOf(this.getKey()), "=", String.valueOf(this.getValue()));
   }
}

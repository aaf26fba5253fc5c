/*
 * Helpers over two encodings of groups. The first is an ArrayList of Group objects sorted by
 * anchor, where a negative key counts back from effectiveSize. The second is a flat int array with
 * five ints per group. The search pair returns either a match or an insertion point, and the array
 * helpers read and patch fixed offsets within one group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {

   /**
    * Returns the matching index, or −(insertion point + 1) when there is none. With keys [2, 5,
    * −3] and effectiveSize 10, the anchors are [2, 5, 7], so location 6 gives −3.
    */
   public static final int binarySearchGroup(ArrayList groups, int location, int effectiveSize) {
      int high = groups.size() - 1;
      int low = 0;

      while(low <= high) {
         // The unsigned shift keeps the midpoint correct even when low + high overflows int.
         int mid = low + high >>> 1;
         int key = ((Group)groups.get(mid)).key;
         int anchor = key;
         // Negative keys are counted from the end.
         if (key < 0) {
            anchor = key + effectiveSize;
         }

         int comparison = Compare.compare(anchor, location);
         if (comparison < 0) {
            low = mid + 1;
         } else {
            if (comparison <= 0) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return -(low + 1);
   }

   /**
    * Returns a non-null argument. For null it calls Trace.fail, and if that returns, throw null
    * raises NullPointerException.
    */
   public static final SlotComposition asComposition(SlotComposition composition) {
      if (!(composition instanceof SlotComposition)) {
         composition = null;
      }

      if (composition == null) {
         Trace.fail("Inconsistent composition");
         throw null;
      } else {
         return composition;
      }
   }

   /**
    * Turns a miss back into its insertion point: −3 becomes 2, and a match is returned as is.
    */
   public static final int findInsertIndex(ArrayList groups, int location, int effectiveSize) {
      int found = binarySearchGroup(groups, location, effectiveSize);
      int index = found;
      if (found < 0) {
         index = found + 1;
         index = -index;
      }

      return index;
   }

   /**
    * Group i occupies ints 5i to 5i+4 with its key at offset 3, so index 2 reads groups[13].
    */
   public static final int getNodeKey(int[] groups, int index) {
      return groups[index * 5 + 3];
   }

   public static final int getNodeSize(int[] groups, int index) {
      int base = index * 5;
      // Adds the set bits of slot 1 after an arithmetic shift by 28 to the count in slot 4: slot 1
      // = 0x30000000 and slot 4 = 2 give 2 + 2 = 4.
      return Integer.bitCount(groups[base + 1] >> 28) + groups[base + 4];
   }

   public static final void setDataAnchor(int index, int anchor, int[] groups) {
      int slot = index * 5 + 1;
      // The mask keeps the top six bits of slot 1 and ORs in anchor, so 0x30000005 with anchor 9
      // becomes 0x30000009. An anchor wider than 26 bits would change the kept bits.
      groups[slot] = groups[slot] & -67108864 | anchor;
   }

   public static final void throwConcurrentModification() {
      throw new ConcurrentModificationException();
   }
}

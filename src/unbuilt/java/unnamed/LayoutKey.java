package unnamed;

import java.util.Arrays;

/**
 * A hash key over a slot layout, its wrap flag and two arrays, compared by content. size is
 * derived from layout.length and is left out of equals and hashCode.
 */
public final class LayoutKey {
   public static final String ZERO_KEY;
   public static final String ONE_KEY;
   public static final String THREE_KEY;
   public static final String FOUR_KEY;
   public final SlotArray layout;
   public final int size;
   public final boolean wrapsAround;
   public final int[] indices;
   public final boolean[] flags;

   static {
      String tag = AdConstants.TAG;
      ZERO_KEY = "0";
      ONE_KEY = "1";
      THREE_KEY = "3";
      FOUR_KEY = "4";
   }

   public LayoutKey(SlotArray layout, boolean wrapsAround, int[] indices, boolean[] flags) {
      this.size = layout.length;
      this.layout = layout;
      // A single-slot or empty layout cannot wrap: size 1 with wrapsAround true stores false, so
      // the key equals one built with false.
      this.wrapsAround = wrapsAround && this.size > 1;
      // Cloning means later changes to the caller's arrays do not alter this key's equality or
      // hash.
      this.indices = indices.clone();
      this.flags = flags.clone();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && LayoutKey.class == other.getClass()) {
         LayoutKey key = (LayoutKey)other;
         return this.wrapsAround == key.wrapsAround
            && this.layout.equals(key.layout)
            && Arrays.equals(this.indices, key.indices)
            && Arrays.equals(this.flags, key.flags);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return ((this.layout.hashCode() * 31 + (this.wrapsAround ? 1 : 0)) * 31 + Arrays.hashCode(this.indices)) * 31 + Arrays.hashCode(this.flags);
   }
}

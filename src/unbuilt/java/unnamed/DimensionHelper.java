/*
 * Chooses pixel sizes from dimension resources. getInsetPixels returns a pair whose first entry is
 * a fixed dimension and whose second is an inset that depends on the mode.
 */
package unnamed;

import android.content.res.Resources;

public abstract class DimensionHelper {
   public static int[] getInsetPixels(Resources resources, boolean expanded, int variant) {
      // When expanded, variants 0 and 1 each pick their own first dimension with the top inset,
      // and any other variant gives {0, 0}. When not expanded, the variant is ignored and the
      // bottom inset is used.
      if (expanded) {
         if (variant != 0) {
            if (variant != 1) {
               return new int[]{0, 0};
            }

            return new int[]{resources.getDimensionPixelSize(2131231489), getTopInsetPx(resources)};
         }

         return new int[]{resources.getDimensionPixelSize(2131231490), getTopInsetPx(resources)};
      }

      return new int[]{resources.getDimensionPixelSize(2131233613), getBottomInsetPx(resources)};
   }

   public static int getTopInsetPx(Resources resources) {
      // Modes 1 and 2 share one size, mode 3 has its own, and every other mode falls back to a
      // default.
      int mode = FormFactorMode.current();
      if (mode != 1 && mode != 2) {
         if (mode != 3) {
            return resources.getDimensionPixelSize(2131231491);
         }

         return resources.getDimensionPixelSize(2131231492);
      }

      return resources.getDimensionPixelSize(2131231493);
   }

   public static int getBottomInsetPx(Resources resources) {
      // Unlike the top inset, modes 1, 2 and 3 each get a separate size here, with a default for
      // any other mode.
      int mode = FormFactorMode.current();
      if (mode != 1) {
         if (mode != 2) {
            if (mode != 3) {
               return resources.getDimensionPixelSize(2131233615);
            }

            return resources.getDimensionPixelSize(2131233616);
         }

         return resources.getDimensionPixelSize(2131233617);
      }

      return resources.getDimensionPixelSize(2131233618);
   }
}

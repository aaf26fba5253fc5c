/*
 * Immutable value that pairs a current index with a list of highlight bounds, with equality,
 * hashing and text all built from both fields.
 */
package unnamed;

import java.util.List;

public final class HighlightData {
   public final int currentIndex;
   public final List highlightBounds;

   public HighlightData(int currentIndex, List highlightBounds) {
      this.currentIndex = currentIndex;
      this.highlightBounds = highlightBounds;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object instanceof HighlightData) {
         HighlightData data = (HighlightData) object;
         // The list comparison uses List.equals, so two lists match only with equal elements in
         // the same order.
         if (this.currentIndex == data.currentIndex && this.highlightBounds.equals(data.highlightBounds)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier mix; for example, index 2 with a list hash of 5 gives 2 * 31
      // + 5 = 67.
      return Integer.hashCode(this.currentIndex) * 31 + this.highlightBounds.hashCode();
   }

   @Override
   public final String toString() {
      return "HighlightData(currentIndex=" + this.currentIndex + ", highlightBounds=" + this.highlightBounds + ")";
   }
}

/*
 * Immutable pair of a progress value and a feature list, with value equality and hashing over both
 * fields.
 */
package unnamed;

public final class ProgressableFeature {
   public final float progress;
   public final TransformableList feature;

   public ProgressableFeature(float progress, TransformableList feature) {
      this.progress = progress;
      this.feature = feature;
   }

   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other instanceof ProgressableFeature) {
               ProgressableFeature otherFeature = (ProgressableFeature)other;
               // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0; feature must be
               // non-null, since it is dereferenced here and in hashCode.
               if (java.lang.Float.compare(this.progress, otherFeature.progress) == 0 && this.feature.equals(otherFeature.feature)) {
                  break check;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public final int hashCode() {
      // Combines the two hashes in the usual way: the progress hash times 31, plus the feature
      // hash.
      return Float.hashCode(this.progress) * 31 + this.feature.hashCode();
   }

   public final String toString() {
      return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
   }
}

/*
 * Immutable value holding a bias that places an item inside a larger space, with equality and
 * hashing based on the bias alone.
 */
package unnamed;

public final class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   /**
    * Scales half the free space by 1 + bias; e.g. size 20 in space 100 gives round(40 * 1) = 40
    * for bias 0, 0 for bias -1 and 80 for bias 1.
    */
   public final int resolveOffset(int size, int space) {
      return Math.round((space - size) / 2.0F * (1.0F + this.bias));
   }

   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other instanceof VerticalBias) {
               VerticalBias theOther = (VerticalBias)other;
               // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
               // keeps equals consistent with Float.hashCode.
               if (Float.compare(this.bias, theOther.bias) == 0) {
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
      return Float.hashCode(this.bias);
   }

   public final String toString() {
      return "Vertical(bias=" + this.bias + ')';
   }
}

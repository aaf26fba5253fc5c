/*
 * Stores an immutable chromaticity pair and converts it to tristimulus coordinates scaled so the
 * middle component is one. Equality and hashing both work on the two floats through Float.compare
 * and Float.hashCode, so the two stay consistent.
 */
package unnamed;

public final class WhitePoint {
   public final float chromaticityX;
   public final float chromaticityY;

   public WhitePoint(float x, float y) {
      this.chromaticityX = x;
      this.chromaticityY = y;
   }

   public final float[] toXyz() {
      float x = this.chromaticityX;
      float y = this.chromaticityY;
      // Every outer component is divided by y, so y of zero gives infinite or NaN values; for
      // example, x=0.25 and y=0.5 give {0.5, 1.0, 0.5}.
      return new float[]{x / y, 1.0F, (1.0F - x - y) / y};
   }

   @Override
   public final String toString() {
      return "WhitePoint(x=" + this.chromaticityX + "" + this.chromaticityY + ")";
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.chromaticityX) * 31 + Float.hashCode(this.chromaticityY);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof WhitePoint) {
            WhitePoint point = (WhitePoint)other;
            // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if (Float.compare(this.chromaticityX, point.chromaticityX) == 0 && Float.compare(this.chromaticityY, point.chromaticityY) == 0) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }
}

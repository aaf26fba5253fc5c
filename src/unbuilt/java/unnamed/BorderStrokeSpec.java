/*
 * Value object for a border stroke whose width is fixed at 1.0, so the brush is its only varying
 * part in equality, hashing and printing.
 */
package unnamed;

public final class BorderStrokeSpec {
   public Brush brush;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other instanceof BorderStrokeSpec) {
         BorderStrokeSpec that = (BorderStrokeSpec)other;
         if (DpFormatter.compare(1.0F, 1.0F) && this.brush.equals(that.brush)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Reads brush.value, so brush must be non-null; equals also dereferences it.
      return Long.hashCode(this.brush.value) + -1333788672;
   }

   @Override
   public final String toString() {
      String width = DpFormatter.format(1.0F);
      Brush brush = this.brush;
      return "BorderStroke(width=" + width + ", brush=" + brush + ")";
   }
}

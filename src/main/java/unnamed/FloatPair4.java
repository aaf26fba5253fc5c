/*
 * Immutable pair of floats, x and y, set once by the constructor.
 */
package unnamed;

public final class FloatPair4 {
   public final float x;
   public final float y;

   public FloatPair4(float x, float y) {
      this.x = x;
      this.y = y;
   }
}

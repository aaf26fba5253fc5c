/*
 * Float helpers for linear interpolation and for a cube-root approximation that starts from the
 * raw IEEE 754 bit pattern and so needs no double-precision routine.
 */
package unnamed;

public abstract class FloatMath {
   public static final float lerp(float start, float stop, float fraction) {
      // A fraction of 0 yields start and 1 yields stop; e.g. start 2, stop 6, fraction 0.25 gives
      // 0.75*2 + 0.25*6 = 3.
      return (1.0F - fraction) * start + fraction * stop;
   }

   // Bit-level initial estimate refined by two Newton iterations.
   public static final float cbrt(float x) {
      int bits = Float.floatToRawIntBits(x);
      long scaled = (long)bits & 8589934591L;
      scaled /= 3L;
      float estimate = Float.intBitsToFloat((int)scaled + 709952852);
      // Each step moves the estimate a third of the way toward x / estimate², which is Newton's
      // update for e³ − x = 0.
      estimate -= (estimate - x / (estimate * estimate)) * 0.33333334F;
      return estimate - (estimate - x / (estimate * estimate)) * 0.33333334F;
   }
}

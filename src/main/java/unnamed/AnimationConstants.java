/*
 * Shared animation constants: eight ascending gradient stops from 0 to 1, eight color ints paired
 * with them by index, and a cubic-bezier interpolator.
 */
package unnamed;

import android.view.animation.PathInterpolator;

public abstract class AnimationConstants {
  public static final float[] STOPS = {
    0f, 0.108261f, 0.173244f, 0.241684f, 0.298411f, 0.568f, 0.858f, 1f,
  };

  public static final int[] COLORS = {
    0x0034a852,
    0xff34a852,
    0xffffd314,
    0xffff4641,
    0xff3186ff,
    0x803186ff,
    0x003186ff,
    0x0034a852,
  };

  /**
   * Control points (0.4, 0) and (0.2, 1) give a curve that starts slowly and settles gently at the
   * end.
   */
  public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0.4f, 0.0f, 0.2f, 1f);
}

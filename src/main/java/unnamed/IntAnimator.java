/*
 * A value animator whose animated value is always the boxed currentValue field, whatever the
 * animation's progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class IntAnimator extends ValueAnimator {
  static final boolean assertionsOff;
  public int currentValue;

  @Override
  public final Object getAnimatedValue() {
    return Integer.valueOf(currentValue);
  }

  static {
    assertionsOff = false;
  }

}

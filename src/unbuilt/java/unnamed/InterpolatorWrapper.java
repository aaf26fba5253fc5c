/*
 * Forwards each call to the holder's interpolator, read at call time so the holder can swap it.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator  {
  public AnimatorHolder holder;

  @Override
  public final float getInterpolation(float input) {
    return holder.interpolator.getInterpolation(input);
  }
}

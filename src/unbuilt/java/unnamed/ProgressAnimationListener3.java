/*
 * Sends each animation frame to the progress controller as the absolute animated value divided by
 * duration, together with the reverse flag. For example, a value of -150 with duration 300 gives
 * 0.5.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener3 implements ValueAnimator.AnimatorUpdateListener {

  public ProgressController target;

  public int duration;

  public boolean reverse;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    ProgressController progressController = target;
    progressController.update(
        Math.abs(((Float) animation.getAnimatedValue()).floatValue()) / duration, reverse);
  }
}

package unnamed;

import android.animation.ValueAnimator;

/** Applies the animated value as alpha to both drawables and redraws the view. */
public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public o5a target;

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animated value must be a Float, or the cast throws. For example, 0.5 gives 127, because
    // 127.5 is truncated.
    int alpha = (int) ((float) valueAnimator.getAnimatedValue() * 255.0F);
    o5a fastScroller = target;
    fastScroller.W.setAlpha(alpha);
    fastScroller.X.setAlpha(alpha);
    fastScroller.m0.invalidate();
  }
}

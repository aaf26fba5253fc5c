/*
 * On each animation frame, turns the animated float value into an integer alpha, applies it to the
 * holder's primary and secondary views, then invalidates the overlay so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * An {@link ValueAnimator.AnimatorUpdateListener} that animates the alpha of views.
 */
public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public AnimatedViewHolder viewHolder;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    float currentOpacityFraction = (float) animation.getAnimatedValue();
    // The value is scaled by 255 and truncated toward zero, for example 0.5 gives 127.5 and then
    // 127.
    int currentOpacity = (int) (currentOpacityFraction * 255f);
    AnimatedViewHolder viewHolder = this.viewHolder;
    viewHolder.primaryView.setAlpha(currentOpacity);
    viewHolder.secondaryView.setAlpha(currentOpacity);
    viewHolder.overlayView.invalidate();
  }
}

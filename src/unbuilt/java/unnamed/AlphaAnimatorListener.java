/*
 * Sets the owner's fade view back to full opacity when an animation is cancelled, so a cancelled
 * animation doesn't leave that view partly transparent.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AlphaAnimatorListener extends AnimatorListenerAdapter {
  public final ScreenController owner;

  public AlphaAnimatorListener(ScreenController owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    owner.fadeView.setAlpha(1f);
  }
}

/*
 * Pushes each animated integer into the owner's layout value, then calls the callback so the
 * change is picked up.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorValueListener implements ValueAnimator.AnimatorUpdateListener {
   public ScrollBarFadeController owner;
   public Producer callback;

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      this.owner.layout.setValue((Integer) animator.getAnimatedValue());
      this.callback.produce();
   }
}

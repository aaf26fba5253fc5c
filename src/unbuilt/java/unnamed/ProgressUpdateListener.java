/*
 * Forwards animation values to the owner's setPosition for a fixed index, ignoring updates from
 * any animator other than the owner's current one.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public byte index;
   public PanelController6 owner;

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      PanelController6 owner = this.owner;
      byte index = this.index;
      if (animator == owner.animator) {
         owner.setPosition(index, (Float)animator.getAnimatedValue());
      }

   }
}

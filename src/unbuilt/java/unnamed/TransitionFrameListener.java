/*
 * Per-frame update for an insets animation. It moves the animation to the animator's fraction and
 * builds an insets snapshot from the start state. Each inset type selected by flags moves toward
 * its end value by the interpolated fraction, while unselected types keep their start values. The
 * snapshot is then dispatched, with this animation as the only entry, to the target view's
 * progress handling.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class TransitionFrameListener implements ValueAnimator.AnimatorUpdateListener {
   public WindowInsetsCompat2 fromState;
   public int flags;
   public InsetsAnimation transition;
   public WindowInsetsCompat2 toState;
   public View targetView;

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      InsetsAnimation transition = this.transition;
      float fraction = animator.getAnimatedFraction();
      AnimationState animationState = transition.impl;
      // The fraction must be set before getInterpolatedFraction is read, or the previous frame's
      // value would be used.
      animationState.setFraction(fraction);
      WindowInsetsCompat2 fromState = this.fromState;
      WindowInsetsCompat2 toState = this.toState;
      float interpolated = animationState.getInterpolatedFraction();
      int flags = this.flags;
      PathInterpolator interpolator = InsetsAnimationCallbackHelper.INTERPOLATOR;
      InsetsBuilder builder = new InsetsBuilder(fromState);

      // Walks the type bits 1, 2, 4 and so on up to 512, ten types in all, each tested against
      // flags.
      for(int type = 1; type <= 512; type <<= 1) {
         InsetsCollection collection = fromState.collection;
         if ((flags & type) == 0) {
            builder.setInsets(type, collection.getInsets(type));
         } else {
            Insets2 from = collection.getInsets(type);
            Insets2 to = toState.collection.getInsets(type);
            float remaining = 1.0F - interpolated;
            // Each side is inset from the start by the start-minus-end difference scaled by the
            // remaining fraction, with 0.5 added before truncation. For example, top going from
            // 100 to 40 at an interpolated 0.25 gives (100−40)×0.75+0.5 = 45.5, truncated to 45.
            builder.setInsets(type, WindowInsetsCompat2.inset(from, (int)((float)(from.left - to.left) * remaining + 0.5), (int)((float)(from.top - to.top) * remaining + 0.5), (int)((float)(from.right - to.right) * remaining + 0.5), (int)((float)(from.bottom - to.bottom) * remaining + 0.5)));
         }
      }

      WindowInsetsCompat2 current = builder.build();
      List transitions = Collections.singletonList(transition);
      InsetsAnimationCallbackHelper.dispatchProgress(this.targetView, current, transitions);
   }
}

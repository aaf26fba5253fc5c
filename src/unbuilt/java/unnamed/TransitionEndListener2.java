package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * When its animator ends, finishes the container's view transition and applies the target
 * visibility for an entering view or a final state of 3. It then completes the transition effect
 * through its operation.
 */
public final class TransitionEndListener2 extends AnimatorListenerAdapter {
   public final ViewGroup container;
   public final View transitioningView;
   public final boolean isEntering;
   public final FragmentState2 transitionState;
   public final AnimatorEffect transitionCallback;

   public TransitionEndListener2(ViewGroup container, View transitioningView, boolean isEntering, FragmentState2 transitionState, AnimatorEffect transitionCallback) {
      this.container = container;
      this.transitioningView = transitioningView;
      this.isEntering = isEntering;
      this.transitionState = transitionState;
      this.transitionCallback = transitionCallback;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // endViewTransition releases a view the container keeps drawing after removal, so it runs
      // before any visibility change.
      this.container.endViewTransition(this.transitioningView);
      boolean entering = this.isEntering;
      FragmentState2 state = this.transitionState;
      if (entering || state.finalState == 3) {
         ViewVisibilityUtils.applyVisibility(state.finalState, this.transitioningView, this.container);
      }

      AnimatorEffect effect = this.transitionCallback;
      // Completion runs on every path, after the visibility step.
      effect.effectInfo.operation.completeEffect(effect);
   }
}

/*
 * Animator listener that brackets an animation. On start it runs the start action and sets the
 * controller's animating state to true. On end it restores the view, runs the end action, removes
 * the handle from the tracker and notifies the controller.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ViewAnimationListener4 extends AnimatorListenerAdapter {
   public final View view;
   public final Runnable startAction;
   public final Runnable endAction;
   public final AnimationController controller;
   public final TransitionAnimatorManager tracker;
   public final ViewHolderBase animationHandle;

   public ViewAnimationListener4(AnimationController controller, Runnable startAction, View view, Runnable endAction, TransitionAnimatorManager tracker, ViewHolderBase animationHandle) {
      this.startAction = startAction;
      this.view = view;
      this.endAction = endAction;
      this.tracker = tracker;
      this.animationHandle = animationHandle;
      this.controller = controller;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      View view = this.view;
      // Ending always leaves the view fully opaque and, if it was clipped to its outline, resets
      // it to the background outline with clipping turned off.
      view.setAlpha(1.0F);
      if (view.getClipToOutline()) {
         view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
         view.setClipToOutline(false);
      }

      this.endAction.run();
      ViewHolderBase handle = this.animationHandle;
      // The handle leaves the tracker before onAnimationFinished runs, so the controller no longer
      // finds it among the running animations.
      this.tracker.runningAnimations.remove(handle);
      this.controller.onAnimationFinished();
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      this.startAction.run();
      this.controller.animatingState.set(Boolean.TRUE);
   }
}

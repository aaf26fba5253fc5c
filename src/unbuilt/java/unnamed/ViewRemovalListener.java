/*
 * When the animation ends, removes the view from its container, resets translationX on it and its
 * sibling to zero, then runs endAction, which must be a ClearHolderRunnable or the cast throws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewRemovalListener extends AnimatorListenerAdapter {
   public final ViewGroup container;
   public final View removedView;
   public final View siblingView;
   public final Runnable endAction;

   public ViewRemovalListener(
      final ConfigHolder11 owner,
      final ViewGroup group,
      final View view,
      final View sibling,
      final Runnable action
   ) {
      this.container = group;
      this.removedView = view;
      this.siblingView = sibling;
      this.endAction = action;
      // Owner is only null-checked through getClass; it is not kept.
      owner.getClass();
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      this.container.removeView(this.removedView);
      this.removedView.setTranslationX(0.0F);
      this.siblingView.setTranslationX(0.0F);
      ((ClearHolderRunnable)this.endAction).run();
   }
}

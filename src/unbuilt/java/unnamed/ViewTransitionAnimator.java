/*
 * Animates a fragment root view inside a ViewGroup. detachFrom starts a resolved Animation, and
 * attachTo stops any animation and ends the view transition; both report completion to the
 * holder's operation.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public final class ViewTransitionAnimator extends ViewGroupAttachment {
  public TransitionAnimationLoader holder;

  @Override
  public final void attachTo(ViewGroup viewGroup) {
    TransitionAnimationLoader fragmentStateManager = this.holder;
    FragmentState2 operation = fragmentStateManager.operation;
    View view = operation.fragment.rootView;
    // The view is released from its transition before complete is called.
    view.clearAnimation();
    viewGroup.endViewTransition(view);
    operation.complete(this);
  }

  @Override
  public final void detachFrom(ViewGroup viewGroup) {
    TransitionAnimationLoader fragmentStateManager = this.holder;
    FragmentState2 operation = fragmentStateManager.operation;
    // When shouldSkip is true, no animation is resolved and the operation completes at once.
    if (!fragmentStateManager.shouldSkip()) {
      Context context = viewGroup.getContext();
      View view = operation.fragment.rootView;
      AnimationHolder animationHolder = fragmentStateManager.resolveAnimation(context);
      if (animationHolder != null) {
        Animation animation = animationHolder.animation;
        if (animation != null) {
          // For any state other than 1, the animation starts and the operation completes right
          // away without waiting for the animation to end.
          if (operation.state != 1) {
            view.startAnimation(animation);
            operation.complete(this);
            return;
          }
          // startViewTransition keeps the view drawn while the animation runs. Completion is not
          // reported here; the listener receives this object as its callback instead.
          viewGroup.startViewTransition(view);
          EndViewTransitionAnimation animationSet = new EndViewTransitionAnimation(false);
          animationSet.active = true;
          animationSet.parent = viewGroup;
          animationSet.child = view;
          animationSet.addAnimation(animation);
          viewGroup.post(animationSet);
          AnimationEndPoster listener = new AnimationEndPoster();
          listener.parent = viewGroup;
          listener.view = view;
          listener.callback = this;
          animationSet.setAnimationListener(listener);
          view.startAnimation(animationSet);
          return;
        }
      }
      // Reached when either the animation holder or its animation is null.
      Assertions.failRequired("Required value was null.");
      return;
    }
    operation.complete(this);
  }
}

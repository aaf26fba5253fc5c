/*
 * Works as a deferred step that swaps a transition controller's active animator set, where the
 * identity check on both animators turns a stale run, queued for a pair the controller has since
 * replaced, into a no-op.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

import org.chromium.base.Callback;
import org.chromium.components.messages.MessageContainer;

/** Replays the given pair of animators in a fresh set if they are still the controller's current ones. */
public final class AnimatorReplacer implements Runnable {
  public TransitionController owner;
  public AnimatorSet oldAnimator;
  public AnimatorSet newAnimator;
  public Runnable onComplete;

  @Override
  public final void run() {
    TransitionController controller = owner;
    AnimatorSet oldSet = oldAnimator;
    AnimatorSet newSet = newAnimator;
    Runnable done = onComplete;
    if (controller.currentOld == oldSet && controller.currentNew == newSet) {
      // Cancel runs while the old listeners are still attached, so they get its cancel and end
      // callbacks before they are removed.
      controller.activeSet.cancel();
      controller.activeSet.removeAllListeners();
      controller.activeSet = new AnimatorSet();
      // Two separate play() calls with no with() or after() chaining start both animators together
      // when the set starts.
      controller.activeSet.play(oldSet);
      controller.activeSet.play(newSet);
      Animator animator = controller.activeSet;
      TransitionEndState endState = new TransitionEndState();
      endState.owner = controller;
      endState.onComplete = done;
      animator.addListener(new TransitionEndListener(endState));
      MessageViewHolder viewHolder = controller.host.view;
      if (viewHolder != null) {
        MessageContainer container = viewHolder.container;
        if (container != null) {
          DimensionUtils.configure(container, false, android.R.id.content);
        }
      }
      // The new set reaches the controller's callback through a cast to ResultDispatcher3, and any
      // other callback type would throw ClassCastException.
      Callback callback = controller.callback;
      AnimatorSet activeSet = controller.activeSet;
      ((ResultDispatcher3) callback).onResult(activeSet);
    }
  }
}

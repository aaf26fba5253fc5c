/*
 * Handles the end of one item animation. On end it makes the start item recyclable again, at most
 * once because of the ended guard, and unless canceled either removes the new item from the host
 * container when remaining is zero or less, or adds its view to the host's pending views and posts
 * a deferred layout runner. On both paths the host's focused view is cleared when it is that
 * item's view. Cancelling only sets finalAlpha to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationListener2 implements Animator.AnimatorListener {
  public boolean ended;
  public boolean started;
  public AnimationHost3 host;
  public byte mode;
  public ViewHolderBase item;
  public float startAlpha;
  public float endAlpha;
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public float finalAlpha;
  public ViewHolderBase startItem;
  public int remaining;
  public ValueAnimator animator;
  public boolean canceled;

  public final void finish(Animator animator) {
    if (!ended) {
      startItem.setIsRecyclable(true);
    }
    ended = true;
  }

  @Override
  public final void onAnimationStart(Animator animator) {}

  @Override
  public final void onAnimationCancel(Animator animator) {
    finalAlpha = 1f;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    int negRepetition = remaining;
    ViewHolderBase newItem = item;
    AnimationHost3 owner = host;

    finish(animator);

    if (!canceled) {
      if (negRepetition <= 0) {
        owner.remover.remove(owner.container, newItem);
      } else {
        owner.pendingViews.add(newItem.itemView);
        // started is set only on the queued path, before the runner is posted to the container.
        started = true;
        if (negRepetition > 0) {
          View container = owner.container;
          DeferredLayoutRunner runner = new DeferredLayoutRunner();
          runner.listener = this;
          runner.host = owner;
          container.post(runner);
        }
      }
      View focused = owner.focusedView;
      View itemView = newItem.itemView;
      if (focused == itemView && itemView == focused) {
        owner.focusedView = null;
      }
    }
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {}
}

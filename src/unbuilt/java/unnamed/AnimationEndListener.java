/*
 * Runs a stored action when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  public final Runnable endAction;
  public AnimationEndListener(Runnable runnable) {
    endAction = runnable;
  }
  /**
   * The action is cast to TabRunnable before running, so a runnable of any other type makes this
   * throw ClassCastException.
   */
  @Override
  public final void onAnimationEnd(Animator animation) {
    ((TabRunnable) endAction).run();
  }
}

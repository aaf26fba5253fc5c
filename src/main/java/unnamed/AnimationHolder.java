/*
 * Mutable pair of a view Animation and an AnimatorSet; the one-argument constructor sets only the
 * animation and leaves the set null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.animation.Animation;

public final class AnimationHolder {
  public Animation animation;
  public AnimatorSet animatorSet;

  public AnimationHolder() {}

  public AnimationHolder(Animation animation) {
    this.animation = animation;
    this.animatorSet = null;
  }
}

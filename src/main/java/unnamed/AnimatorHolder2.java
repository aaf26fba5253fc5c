/*
 * Holds one mutable reference to a platform ValueAnimator so other code can share it.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatorHolder2 {
    public ValueAnimator animator;
}

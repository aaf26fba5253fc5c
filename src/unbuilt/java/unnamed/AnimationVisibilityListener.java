/*
 * Animator listener that writes a fixed visibility value to a Params host when an animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationVisibilityListener extends AnimatorListenerAdapter {
    public final Params host;
    public final boolean visible;

    public AnimationVisibilityListener(Params host, boolean visible) {
        this.host = host;
        this.visible = visible;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so isShown is set then too.
        host.isShown = visible;
    }
}

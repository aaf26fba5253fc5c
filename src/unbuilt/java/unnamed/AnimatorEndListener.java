/*
 * Ends a tab strip layer animation by clearing the layer's running animator and then updating two
 * of its state flags.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final TabStripLayer owner;

    public AnimatorEndListener(TabStripLayer owner, boolean z) {
        this.visible = z;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        TabStripLayer another = this.owner;
        another.runningAnimator = null;
        // Flag 8 takes the visibility given at construction, while flag 4 is set to true every
        // time.
        another.setStateFlag(8, this.visible);
        another.setStateFlag(4, true);
    }
}

/*
 * Marks the view as having transient state while an animation runs, setting it on start and
 * clearing it on end. With no view set, both callbacks do nothing, and repeats change nothing.
 */
package unnamed;

import android.view.animation.Animation;

public final class TransientStateAnimationListener implements Animation.AnimationListener {
    public ContentLayout view;

    @Override
    public final void onAnimationEnd(Animation animation) {
        ContentLayout v = this.view;
        if (v != null) {
            v.setHasTransientState(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        ContentLayout v = this.view;
        if (v != null) {
            v.setHasTransientState(true);
        }
    }
}

/*
 * Tracks a FabAnimationController's show or hide animation. Start records the animator and sets
 * animState 1, end clears both, and cancel suppresses the final call on the fab.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public boolean canceled;
    public final boolean showing;
    public final FabAnimationController owner;

    public FabVisibilityListener(FabAnimationController owner, boolean showing) {
        this.showing = showing;
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so the controller state is
        // reset here in both cases.
        FabAnimationController controller = this.owner;
        controller.animState = 0;
        controller.currentAnimator = null;
        if (!this.canceled) {
            FloatingActionButton floatingActionButton = controller.fab;
            // When the animation was not canceled, showing passes 8 and true to fab.g, and hiding
            // passes 4 and false.
            int i = this.showing ? 1 : 0;
            floatingActionButton.g(4 << i, i != 0);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        FabAnimationController controller = this.owner;
        // canceled is reset so that a reused listener does not keep an earlier cancel.
        controller.fab.g(0, this.showing);
        controller.animState = 1;
        controller.currentAnimator = animation;
        this.canceled = false;
    }
}

/*
 * Animator listener that, when an animation ends, sets alpha 1 on the dialog's h0 if it is
 * non-null, then places o0 at targetY.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.chromium.chrome.browser.tasks.tab_management.TabGridDialogView;

public final class TabGridDialogAnimatorListener extends AnimatorListenerAdapter {
    public final float targetY;
    public final TabGridDialogView dialog;

    public TabGridDialogAnimatorListener(TabGridDialogView dialog, float targetY) {
        this.targetY = targetY;
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.dialog.h0 != null) {
            this.dialog.h0.setAlpha(1.0f);
        }
        // targetY is fixed at construction, so the final position is the value given when the
        // listener was created.
        this.dialog.o0.setY(this.targetY);
    }
}

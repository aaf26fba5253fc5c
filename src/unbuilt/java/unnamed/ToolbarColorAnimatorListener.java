/*
 * When the animation it listens to ends, clears the toolbar's F0 flag and calls C0 with the
 * drawable's color.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.ColorDrawable;

import org.chromium.chrome.browser.customtabs.features.toolbar.CustomTabToolbar;

public final class ToolbarColorAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Held by reference, so later changes to the drawable are visible when the end callback runs.
     */
    public final ColorDrawable drawable;
    public final CustomTabToolbar toolbar;

    public ToolbarColorAnimatorListener(CustomTabToolbar customTabToolbar, ColorDrawable colorDrawable) {
        this.drawable = colorDrawable;
        this.toolbar = customTabToolbar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CustomTabToolbar customTabToolbar = this.toolbar;
        customTabToolbar.F0 = false;
        // The color is read when the animation ends, not when the listener is built, and F0 is
        // cleared before C0 runs.
        customTabToolbar.C0(this.drawable.getColor());
    }
}

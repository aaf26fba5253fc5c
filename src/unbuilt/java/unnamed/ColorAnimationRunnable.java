/*
 * Animates the address bar preference from startColor to endColor over 1000 ms when run, using
 * ArgbEvaluator and passing each frame to an AddressBarAnimatorListener bound to the preference.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;

public final class ColorAnimationRunnable implements Runnable {
    public AddressBarPreference preference;
    public int startColor;
    public int endColor;

    @Override
    public final void run() {
        AddressBarPreference preference = this.preference;
        int startColor = this.startColor;
        int endColor = this.endColor;
        View view = preference.addressBarView;
        // If the view is no longer attached to a window, no animator is created, so nothing runs
        // against a detached view.
        if (!view.isAttachedToWindow()) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.setDuration(1000L);
        AddressBarAnimatorListener listener = new AddressBarAnimatorListener();
        listener.preference = preference;
        animator.addUpdateListener(listener);
        animator.start();
    }
}

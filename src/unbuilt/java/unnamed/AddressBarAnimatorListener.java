/*
 * Animator update listener that, on every frame, applies the animated integer value as the
 * background color of the preference's K0.
 */
package unnamed;

import android.animation.ValueAnimator;

import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;

public final class AddressBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public AddressBarPreference preference;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, or the cast fails.
        preference.K0.setBackgroundColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }

}

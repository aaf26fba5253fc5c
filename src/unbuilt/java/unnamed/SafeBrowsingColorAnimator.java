/*
 * Applies each animated value of a ValueAnimator as the background color of the preference's J0
 * view.
 */
package unnamed;

import android.animation.ValueAnimator;

import org.chromium.chrome.browser.safe_browsing.settings.RadioButtonGroupSafeBrowsingPreference;

public final class SafeBrowsingColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    // The parent Safe Browsing option preference.
    public RadioButtonGroupSafeBrowsingPreference preference;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is cast to Integer, so the animator must produce int values.
        preference.J0.setBackgroundColor((Integer) valueAnimator.getAnimatedValue());
    }
}

/*
 * Handles the integer answer from an opt-in prompt. It marks the related in-product-help feature
 * as dismissed for the profile. Only when the answer is 1 does it show a follow-up message built
 * from a string resource.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

/** Handles the response when the user is asked about automatic dark mode opt-in. */
public final class AutoDarkEducationCallback implements Callback {
    public Activity activity;
    public Profile profile;
    public MessagePresenter model;

    @Override
    public final void onResult(Object result) {
        Activity activity = this.activity;
        Profile profile = this.profile;
        MessagePresenter model = this.model;
        int intValue = (Integer) result;
        // Dismissal is recorded unconditionally, before the answer is checked, so declining also
        // counts.
        FeatureTrackerUtil.getTrackerForProfile(profile)
            .dismissed("IPH_AutoDarkUserEducationMessageOptIn");
        if (intValue == 1) {
            AutoDarkMessageUtil.show(
                activity,
                profile,
                model,
                activity.getResources().getString(2132018232)
            );
        }
    }
}

/*
 * Decides whether ReadAloud is allowed for a profile and records why it is not in a static reason
 * code. Off-the-record profiles always fail. When the ReadAloudNative flag is on, only the
 * listen-to-this-page preference is checked. Otherwise a native check, the template URL service
 * result and that same preference must all pass.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

/**
* The class that provides the eligibility for ReadAloud content.
*/
public abstract class ReadAloudEligibility {
    // Reason code set by the last isEligible() call; 0 if it passed or the profile was null.
    public static byte eligibilityState;
    public static final BooleanFeatureFlag readAloudFeature = new BooleanFeatureFlag(
            FeatureMaps.defaultMap, "ReadAloudNative", false);

    public static boolean isEligible(Profile profile) {
        // Cleared first so that a passing or null-profile call never leaves an earlier reason
        // behind.
        eligibilityState = 0;
        if (profile == null) {
            return false;
        }

        if (profile.isOffTheRecord()) {
            eligibilityState = 2;
            return false;
        } else if (readAloudFeature.isEnabled()) {
            if (!PrefServiceBridge.getForProfile(profile)
                                 .getBoolean("readaloud.listen_to_this_page_enabled")) {
                eligibilityState = 4;
                return false;
            }
        } else {
            // A failed native check at id 67 records reason 3.
            if (!N.ZO(67, profile)) {
                eligibilityState = 3;
                return false;
            } else {
                TemplateUrlService service = TemplateUrlServiceHelper.getTemplateUrlService(profile);
                TemplateUrl url = service.b();
                if (url == null) {
                    eligibilityState = 5;
                    return false;
                } else if (service.d(url.d()) != 14) {
                    eligibilityState = 5;
                    return false;
                } else {
                    // The preference is checked last here, so reason 4 is set only after the
                    // earlier checks have passed.
                    if (!PrefServiceBridge.getForProfile(profile)
                                         .getBoolean("readaloud.listen_to_this_page_enabled")) {
                        eligibilityState = 4;
                        return false;
                    }
                }
            }
        }
        return true;
    }


    public static int getAudioOverviewsSpeedAdditionPercentage() {
        return FeatureFlags17.AUDIO_OVERVIEWS_SPEED_ADDITION_PERCENTAGE.getValue();
    }


    public static boolean isNativeEnabled() {
        return readAloudFeature.isEnabled();
    }
}

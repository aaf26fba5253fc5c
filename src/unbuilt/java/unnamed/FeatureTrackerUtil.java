/*
 * Reports whether both tracker feature flags are on, and fetches the native tracker for a profile,
 * removing one init callback and adding another before returning it.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;

public abstract class FeatureTrackerUtil {

    public static boolean isTrackingEnabled() {
        // True only when both flags report enabled.
        return FeatureFlags.trackerFeature.isEnabled()
            && FeatureFlags.trackerSecondaryFeature.isEnabled();
    }

    // Obtains the native tracker for the profile and registers the init callbacks.
    public static InProductHelpFacade getTrackerForProfile(Profile profile) {
        profile.b();
        InProductHelpFacade facade = (InProductHelpFacade) N.OO(26, profile);

        facade.removeInitializedSupplier(new TrackerInitCallback((byte) 0));

        facade.addInitializedSupplier(new TrackerInitCallback((byte) 1));

        return facade;
    }
}

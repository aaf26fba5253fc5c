/*
 * Preference listener that updates the price-change tab coordinator when tab price tracking reads
 * as off.
 */
package unnamed;

import android.content.SharedPreferences;

import org.chromium.chrome.browser.profiles.Profile;

public final class PriceTrackingPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public PriceChangeModule tracker;
    public Profile profile;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        PriceChangeModule tracker = this.tracker;
        Profile profile = this.profile;
        // Only a false reading acts; when the key is absent, the default is whether the shopping
        // service is available for the profile. The update passes 1 if the tracker is visible and
        // 0 otherwise.
        if ("Chrome.PriceTracking.TrackPricesOnTabs".equals(key)
                && !preferences.getBoolean("Chrome.PriceTracking.TrackPricesOnTabs", PriceAnnotationUtil.isShoppingServiceAvailable(profile))) {
            tracker.tabCoordinator.update(tracker.isVisible ? 1 : 0);
        }
    }
}

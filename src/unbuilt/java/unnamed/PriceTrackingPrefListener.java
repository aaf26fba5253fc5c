/*
 * Refreshes price tracking on the current tab when preferences change. Only the TrackPricesOnTabs
 * key triggers it, and only while that setting is enabled, the tab model is active, F3 holds and
 * an activity component exists.
 */
package unnamed;

import android.content.SharedPreferences;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class PriceTrackingPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public PriceTrackingController owner;

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        PriceTrackingController priceTrackingController = this.owner;
        // Other keys, and a disabled setting, are ignored. The enabled value is read from the
        // owner's trackPricesOnTabs holder, not from sharedPreferences.
        if ("Chrome.PriceTracking.TrackPricesOnTabs".equals(key) && ((Boolean) priceTrackingController.trackPricesOnTabs.value).booleanValue()) {
            TabModel tabModel = (TabModel) ((LazyResultSupplier) priceTrackingController.tabModelSupplier).get();
            TabActivityComponent activityComponent = priceTrackingController.getActivityComponent();
            if (tabModel.isActiveModel() && tabModel.F3() && activityComponent != null) {
                activityComponent.refresh(tabModel.C2(), true);
            }
        }
    }
}

/*
 * Resolves a tab's hosting Activity through its window, then checks whether that activity is a
 * custom tab activity with an enabled toggle and a passing t3 check.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.WindowAndroid;

public final class TabActivityChecker {

    public int flags;

    public ActivityListener listener;

    public Tab tab;

    public final Activity getActivity() {
        WindowAndroid windowAndroid = tab.f0();
        // A tab without a window has no activity to return.
        if (windowAndroid == null) {
            return null;
        }
        return (Activity) windowAndroid.t().get();
    }

    public final boolean isInCustomTabActivity() {
        Activity activity = getActivity();
        if (!(activity instanceof org.chromium.chrome.browser.customtabs.a)) {
            return false;
        }
        org.chromium.chrome.browser.customtabs.a customTabActivity = (org.chromium.chrome.browser.customtabs.a) activity;
        FeatureToggle toggle = customTabActivity.f3;
        // All three conditions must hold: f3 is present, it is enabled, and t3 accepts x2.
        return toggle != null && toggle.isEnabled() && org.chromium.chrome.browser.customtabs.a.t3(customTabActivity.x2);
    }
}

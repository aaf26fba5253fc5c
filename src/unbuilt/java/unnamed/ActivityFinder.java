/*
 * Scans the list returned by ApplicationStatus.a() for an activity matching an identifier and
 * returns it wrapped in a WeakReference, or null when nothing matches. One method matches
 * custom-tab activities by the id of their current tab; the other matches WebappActivity instances
 * by the app id in their holder's info. The weak wrapper lets callers keep the result without
 * holding the activity in memory.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.webapps.WebappActivity;

public abstract class ActivityFinder {
    public static WeakReference findCustomTabByTabId(int tabId) {
        WeakReference result = null;
        // Id -1 is treated as no tab, so the scan is skipped entirely.
        if (tabId == -1) {
            return null;
        }
        ArrayList activities = ApplicationStatus.a();
        int count = activities.size();
        int i = 0;
        while (i < count) {
            Object act = activities.get(i);
            i++;
            Activity activity = (Activity) act;
            // Only custom-tab activities are checked; their C2 field supplies the current tab,
            // which may be null and is then skipped.
            if (activity instanceof org.chromium.chrome.browser.customtabs.a) {
                org.chromium.chrome.browser.customtabs.a customTab = (org.chromium.chrome.browser.customtabs.a) activity;
                Tab tab = customTab.C2.currentTab;
                if (tab != null && tab.getId() == tabId) {
                    // The first match in list order wins, even if later activities share the tab
                    // id.
                    return new WeakReference(customTab);
                }
            }
        }
        return result;
    }

    public static WeakReference findWebappByAppId(String appId) {
        ArrayList activities = ApplicationStatus.a();
        int count = activities.size();
        int i = 0;
        while (i < count) {
            Object act = activities.get(i);
            i++;
            if (!(act instanceof WebappActivity)) {
                continue;
            }
            WebappActivity activity = (WebappActivity) act;
            BaseIntentHolder holder = activity.x2;
            // Activities without a holder, or whose holder returns null info, are skipped instead
            // of ending the search.
            if (holder == null) {
                continue;
            }
            WebappInfo info = holder.getAppInfo();
            // TextUtils.equals treats two nulls as equal, so a null appId matches an info whose
            // appId is also null.
            if (info != null && TextUtils.equals(appId, info.appId)) {
                return new WeakReference(activity);
            }
        }
        return null;
    }
}

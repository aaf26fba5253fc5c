/*
 * Keeps urlTracker.currentUrl in step with the active tab. It calls urlTracker.update(0) whenever
 * the active tab changes and update(1) when that tab's URL changes to a different value.
 */
package unnamed;

import java.util.Objects;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class UrlTrackingTabObserver extends ActiveTabObserver {
    public final UrlTracker urlTracker;

    @Override
    public final void onTabUrlChanged(Tab tab) {
        GURL newUrl = tab.getUrl();
        // Objects.equals also treats two nulls as equal, so an unchanged URL sends no update.
        if (!Objects.equals(newUrl, urlTracker.currentUrl)) {
            // Tabs for which e() is true never change the tracked URL here.
            if (!tab.e()) {
                urlTracker.currentUrl = newUrl;
                urlTracker.update(1);
            }
        }
    }

    @Override
    public final void onActiveTabChanged(Tab tab) {
        GURL resolvedUrl;
        // A null tab, or one for which e() is true, sets the tracked URL to null. update(0) still
        // runs, so the tracker hears about every active-tab change.
        if ((tab == null || tab.e()) ? false : true) {
            resolvedUrl = tab.getUrl();
        } else {
            resolvedUrl = null;
        }
        urlTracker.currentUrl = resolvedUrl;
        urlTracker.update(0);
    }

    public UrlTrackingTabObserver(UrlTracker urlTracker, ActivityTabProvider activityTabProvider) {
        this.urlTracker = urlTracker;
        super(activityTabProvider, false);
    }
}

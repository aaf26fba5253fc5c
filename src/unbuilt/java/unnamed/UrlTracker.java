/*
 * Sends the tab's current URL to urlCheckHost.checkUrl when the tab is hidden, and sends the
 * handle's f URL on navigations where i is set and d is not.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;

public final class UrlTracker extends TabObserverAdapter7 {
    public UrlCheckHost urlCheckHost;

    @Override
    public final void onTabHidden(Tab tab) {
        this.urlCheckHost.checkUrl(tab.getUrl().k());
    }

    @Override
    public final void onNavigation(Tab tab, NavigationHandle navigationHandle) {
        if (navigationHandle.i && !navigationHandle.d) {
            this.urlCheckHost.checkUrl(navigationHandle.f.k());
        }
    }
}

/*
 * Calls owner.y() when a finished navigation has both handle flags i and b set and the tab's URL
 * is a distiller URL.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;

public final class NavigationFinishedObserver implements TabObserver3 {
    public ChromeActivityRef owner;

    @Override
    public final void onNavigationFinished(Tab tab, NavigationHandle navigationHandle) {
        if (navigationHandle.i && navigationHandle.b && GurlUtils.isDistillerUrl(tab.getUrl())) {
            this.owner.y();
        }
    }
}

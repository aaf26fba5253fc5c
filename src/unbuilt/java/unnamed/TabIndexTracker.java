/*
 * Keeps the tab index in the callback's tab in step with tab events by calling setTabIndex. It
 * uses the value from tab.l(), or from its WebContents' l() after qualifying navigations.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

public final class TabIndexTracker implements TabObserver3 {
    public Callback callback;

    /**
     * The callback must be a TabActionCallback. With useWebContents, the tab's own value is kept
     * when the tab has no WebContents.
     */
    public final void updateTabIndex(Tab tab, boolean useWebContents) {
        int tabIndex = tab.l();

        // When requested, prefer the value reported by the tab's WebContents if there is one.
        if (useWebContents) {
            WebContents webContents = tab.getWebContents();
            if (webContents != null) {
                tabIndex = webContents.l();
            }
        }

        ((TabActionCallback) callback).tab.setTabIndex(tabIndex);
    }

    @Override
    public final void onTabSelected(Tab tab) {
        updateTabIndex(tab, false);
    }

    /**
     * Window changes leave the index as it is.
     */
    @Override
    public final void onTabWindowChanged(TabImpl tab, WindowAndroid windowAndroid) {}

    @Override
    public final void onTabPinnedChanged(Tab tab) {
        updateTabIndex(tab, false);
    }

    @Override
    public final void onNavigationFinished(Tab tab, NavigationHandle navigationHandle) {
        // Only navigations whose handle field n is nonzero trigger an update, and those updates
        // read the WebContents value.
        if (navigationHandle.n != 0) {
            updateTabIndex(tab, true);
        }
    }

    @Override
    public final void onTabRemoved(TabImpl tab) {
        tab.V(this);
    }

}

/*
 * Tab observer that keeps a TabMarginController's tracked tab and container visibility in step. A
 * closing-changed event with true can make a tab the tracked one and show the container; scrolling
 * the tracked tab reapplies margins; other events hide the container and clear tracking.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabVisibilityObserver2 implements TabObserver3 {
    public TabMarginController bridge;

    @Override
    public final void onTabClosingChanged(TabImpl tab, boolean closing) {
        TabMarginController bridge = this.bridge;
        Tab shownTab = bridge.tab;
        // With the flag true, a different tab takes over, gets margins applied and shows the
        // container; the already tracked tab changes nothing.
        if (closing) {
            if (tab != shownTab) {
                bridge.tab = tab;
                bridge.applyMargins();
                bridge.containerView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // With the flag false, only the tracked tab hides the container and clears the tracking.
        if (tab == shownTab) {
            bridge.containerView.setVisibility(View.GONE);
            bridge.tab = null;
        }
    }

    @Override
    public final void onTabScrolled(TabImpl tab, int scrollX, int scrollY, int oldScrollX, int oldScrollY, int scrollOffset) {
        TabMarginController bridge = this.bridge;
        if (tab == bridge.tab) {
            bridge.applyMargins();
        }
    }

    @Override
    public final void onTabRemoved(TabImpl tab) {
        TabMarginController bridge = this.bridge;
        int id = tab.getId();
        SparseArray sparseArray = bridge.childViews;
        // Only tabs with an entry in childViews are handled: tab.V gets toolbarHost, the entry is
        // removed, and the container hides if this was the tracked tab.
        if (sparseArray.indexOfKey(id) >= 0) {
            tab.V(bridge.toolbarHost);
            sparseArray.remove(id);
            if (tab == bridge.tab) {
                bridge.containerView.setVisibility(View.GONE);
                bridge.tab = null;
            }
        }
    }
}

/*
 * Chromium tab observer that reacts when the tab is removed.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabRemovalHandler implements TabObserver3 {
    public OffscreenTabReplacer state;

    @Override
    public final void onTabRemoved(TabImpl tab) {
        OffscreenTabReplacer controller = this.state;
        // The tab id comes from controller.tab, not from the tab argument.
        controller.listener.removeTab(controller.tab.getId());
        if (controller.pendingState != null) {
            controller.tab.V(controller.pendingState);
            // Clearing the field after use means the pending state is passed to V at most once.
            controller.pendingState = null;
        }
    }
}

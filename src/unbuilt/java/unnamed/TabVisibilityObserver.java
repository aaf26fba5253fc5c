/*
 * Tab observer that, when a tab's pinned state changes or a tab is hidden, calls refresh and then
 * publish on the controller, in that order; the tab argument is not used.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabVisibilityObserver extends TabObserverAdapter7 {
    public TabVisibilityController delegate;

    @Override
    public final void onTabPinnedChanged(Tab aTab) {
        TabVisibilityController controller = delegate;
        controller.refresh();
        controller.publish();
    }

    @Override
    public final void onTabHidden(Tab aTab) {
        TabVisibilityController controller = delegate;
        controller.refresh();
        controller.publish();
    }
}

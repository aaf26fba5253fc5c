/*
 * Tab observer that funnels several tab events into the binder's onTabChanged. A changed or moved
 * tab always triggers it, while audible or user-gesture events trigger it only when their flag is
 * true. Only onTabChanged also records the tab as the binder's current tab first.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabModelObserver3 extends TabAwareObserver {
    public final ButtonViewBinder tabModel;

    public TabModelObserver3(ButtonViewBinder tabModel, CardObserver observer) {
        super(observer, true);
        this.tabModel = tabModel;
    }

    @Override
    public final void onTabAudibleChanged(Tab tab, boolean z) {
        if (z) {
            this.tabModel.onTabChanged(tab);
        }
    }

    @Override
    public final void onTabChanged(Tab tab) {
        final ButtonViewBinder tabModel = this.tabModel;
        tabModel.currentTab = tab;
        tabModel.onTabChanged(tab);
    }

    @Override
    public final void onTabUserGesture(Tab tab, boolean z) {
        if (z) {
            this.tabModel.onTabChanged(tab);
        }
    }

    @Override
    public final void onTabMoved(Tab tab) {
        this.tabModel.onTabChanged(tab);
    }
}

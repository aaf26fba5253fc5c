/*
 * Forwards tab events to a TabController: detaching calls onDetach. A pending state is stored,
 * after clearing the previous one, while the controller's state gate is idle, and is applied at
 * once otherwise.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabEventForwarder5 implements TabEventObserver {
    public TabController controller;

    @Override
    public final void onTabDetached(Tab tab) {
        controller.onDetach();
    }

    @Override
    public final void onPendingState(TabState2 state) {
        TabController tabController = controller;
        if (tabController.stateGate.isIdle()) {
            tabController.clearPending();
            tabController.pendingState = state;
        } else {
            tabController.applyState(state);
        }
    }
}

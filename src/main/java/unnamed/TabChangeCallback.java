package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

/** Moves its observer to the new current tab, then tells it of the change. */
public final class TabChangeCallback implements Callback {
    public TabAwareObserver owner;

    @Override
    public final void onResult(Object result) {
        TabAwareObserver owner = this.owner;
        Tab tab = (Tab) result;
        if (owner.currentTab != null) {
            owner.currentTab.V(owner);
        }
        owner.currentTab = tab;
        if (tab != null) {
            tab.a0(owner);
        }
        owner.onTabChanged(tab);
    }
}

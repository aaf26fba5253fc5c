/*
 * Tab observer that, when the tab is removed or destroyed, clears the tracked tab state and then
 * nulls its current reference.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabLifecycleObserver extends TabObserverAdapter7 {
    public TrackedTabState tabState;

    @Override
    public final void onTabRemoved(TabImpl tab) {
        this.tabState.clear();
        this.tabState.current = null;
    }

    @Override
    public final void onDestroy() {
        this.tabState.clear();
        this.tabState.current = null;
    }
}

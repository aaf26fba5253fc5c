/*
 * Watches the active tab for a TabStateTracker. On a switch it calls update(false, false) if a tab
 * was tracked, then stores the new tab; if that tab is non-null, it updates with the state's and
 * settings' enabled flags. When a tab is destroyed it applies those two flags again.
 */
package unnamed;

import org.chromium.chrome.browser.ActivityTabProvider;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabObserverImpl2 extends ActiveTabObserver {
    public final TabStateTracker owner;

    public TabObserverImpl2(TabStateTracker owner, ActivityTabProvider provider) {
        super(provider, false);
        this.owner = owner;
    }

    @Override
    public final void onTabDestroyed2(Tab tab) {
        TabStateTracker owner = this.owner;
        owner.update(owner.state.isEnabled(), owner.state.settings.isEnabled());
    }

    @Override
    public final void onTabChanged(Tab tab) {
        TabStateTracker owner = this.owner;
        TabImpl currentTab = owner.currentTab;
        // Repeated notifications for the same tab change nothing; a tab that is not a TabImpl
        // makes the cast throw.
        if (currentTab != tab) {
            if (currentTab != null) {
                owner.update(false, false);
            }
            owner.currentTab = (TabImpl) tab;
            if (owner.currentTab != null) {
                owner.update(owner.state.isEnabled(), owner.state.settings.isEnabled());
            }
        }
    }
}

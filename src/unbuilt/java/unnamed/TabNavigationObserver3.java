package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.ui.base.WindowAndroid;

/**
 * A tab observer that keeps the helper's NavigationController2 in step with its tab. It hands over
 * the tab's j value, or null, when the tab is destroyed or removed. It attaches or detaches the
 * controller on window changes. It also applies pending history clearing or forward pruning after
 * a navigation finishes.
 */
public final class TabNavigationObserver3 implements TabObserver3 {
    public TabActivityHelper helper;

    @Override
    public final void onTabDestroyed(Tab tab) {
        // On destruction, the navigation object receives the tab's j value through setWebContents.
        this.helper.navigation.setWebContents(((TabImpl) tab).j);
    }

    @Override
    public final void onTabWindowChanged(TabImpl tab, WindowAndroid windowAndroid) {
        TabActivityHelper helper = this.helper;
        // With a window present, the request tracker is rebuilt from the tab's factory, or set to
        // null if the factory or the tab's f is missing; without a window it is left as it was.
        if (windowAndroid != null) {
            NavigationController2 navigation = helper.navigation;
            TabImpl tabImpl = helper.tab;
            RequestTrackerFactory factory = tabImpl.H;
            navigation.requestTracker = factory != null && tabImpl.f != null ? factory.create(tabImpl) : null;
        }
        NavigationController2 navigationController2 = helper.navigation;
        boolean hasWindow = windowAndroid != null;
        // An attached controller is detached on any window change, even one to a new window; an
        // unattached controller attaches only when a window is present.
        if (navigationController2.attached) {
            navigationController2.detach();
        } else if (hasWindow) {
            navigationController2.attached = true;
            // Attaching resets ignoreCheck before asking the pending should-ignore checks to
            // finish.
            navigationController2.ignoreCheck = false;
            navigationController2.requestFinishPendingShouldIgnoreCheck();
        }
    }

    @Override
    public final void onNavigationFinished(Tab tab, NavigationHandle navigationHandle) {
        NavigationController2 navigationController2 = this.helper.navigation;
        // Pending edits are applied, and both flags cleared, only when the handle's i flag is set;
        // otherwise they stay pending for a later navigation.
        if (navigationHandle.i) {
            TabImpl tabImpl = navigationController2.owner.tab;
            NavigationController navigationController = tabImpl.j.w();
            // Clearing history takes priority over pruning when both are pending.
            if (navigationController2.clearHistoryPending) {
                navigationController.p();
            } else if (navigationController2.pruneForwardPending) {
                // With 5 entries and current index 2, entries 4 and then 3 are removed; going from
                // the end backwards keeps the lower indices valid.
                int currentIndex = TabAnalytics.from(tabImpl).currentIndex;
                // Drop every entry after the current one.
                for (int i = navigationController2.getEntryCount() - 1; i > currentIndex; i--) {
                    navigationController.l(i);
                }
            }
            navigationController2.clearHistoryPending = false;
            navigationController2.pruneForwardPending = false;
        }
    }

    @Override
    public final void onTabRemoved(TabImpl tabImpl) {
        // Removal passes null, so the navigation object is left without web contents.
        this.helper.navigation.setWebContents(null);
    }
}

/*
 * Reports tab interactions to a TabInteractionTracker from three tab events. On closing changes
 * and tab changes, an interaction is reported only when an interactable tab differs from the last
 * recorded id, and that id is then recorded. A lastTabId of -1 means no tab has been recorded yet.
 * A finished navigation is reported directly when its handle passes a set of flag and transition
 * checks, and lastTabId is left untouched.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.NavigationHandle;

public final class TabInteractionObserver extends TabAwareObserver {
    public final TabInteractionTracker tracker;

    public TabInteractionObserver(TabInteractionTracker tabInteractionTracker, CardObserver cardObserver) {
        super(cardObserver, true);
        this.tracker = tabInteractionTracker;
    }

    @Override
    public final void onTabClosingChanged(TabImpl tabImpl, boolean closing) {
        TabInteractionTracker tabInteractionTracker = this.tracker;
        // Non-interactable tabs are ignored and leave lastTabId unchanged; the closing flag is not
        // consulted.
        if (!tabImpl.isUserInteractable()) {
            return;
        }
        int tabId = tabImpl.getId();
        int lastTabId = tabInteractionTracker.lastTabId;
        // Example: starting from -1, tab 5 is only recorded; tab 7 then reports and is recorded;
        // tab 7 again reports nothing.
        if (lastTabId != -1 && tabId != lastTabId) {
            tabInteractionTracker.onTabInteracted(tabImpl);
        }
        tabInteractionTracker.lastTabId = tabId;
    }

    @Override
    public final void onTabChanged(Tab tab) {
        TabInteractionTracker tabInteractionTracker = this.tracker;
        // Unlike onTabClosingChanged, this method accepts a null tab and returns.
        if (tab == null) {
            return;
        }
        if (!tab.isUserInteractable()) {
            return;
        }
        int tabId = tab.getId();
        int lastTabId = tabInteractionTracker.lastTabId;
        if (lastTabId != -1 && tabId != lastTabId) {
            tabInteractionTracker.onTabInteracted(tab);
        }
        tabInteractionTracker.lastTabId = tabId;
    }

    @Override
    public final void onNavigationFinished(Tab tab, NavigationHandle navigationHandle) {
        int transition = navigationHandle.e;
        // The low byte holds the core transition type.
        int coreTransition = transition & 255;
        // Requires i set, d and w clear, and a core type other than 8 or 6. Example: transition
        // 0x108 has core 8 and is skipped.
        if (navigationHandle.i && !navigationHandle.d && !navigationHandle.w && coreTransition != 8 && coreTransition != 6) {
            // A core type that passes is still skipped when bit 0x8000000 is set, as with
            // transition 0x8000001.
            if ((transition & 0x8000000) != 0) {
                return;
            }
            // The navigation is also skipped when c is set without r; every other combination of
            // the two reaches the report.
            if (navigationHandle.c && !navigationHandle.r) {
                return;
            }
            this.tracker.onTabInteracted(tab);
        }
    }
}

/*
 * Forwards tab model events to its owner TabStateStore. A pending close passes the result of
 * tab.f() to saveTabCount. An undo of closed tabs, when enabled, and an incognito change each run
 * either the regular or the incognito callback of the owner's initial-restore holder. A missing
 * holder or callback makes that event do nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;

public final class TabEventForwarder4 implements TabModelObserver {
    public TabStateStore owner;

    @Override
    public final void onTabClosePending(Tab tab) {
        owner.saveTabCount(tab.f());
    }

    @Override
    public final void onTabsUndoClosed(ArrayList list, boolean enabled, boolean flag) {
        if (enabled) {
            TabStateStore tabStateStore = this.owner;
            // Only the first tab decides which callback runs, so an empty list throws here.
            boolean isIncognito = ((Tab) list.get(0)).f();
            TabStateHolder tabStateHolder = tabStateStore.initialRestore;
            if (tabStateHolder != null) {
                // A false value selects regularCallback and a true value selects
                // incognitoCallback.
                if (!isIncognito) {
                    ActionHandler6 actionHandler6 = tabStateHolder.regularCallback;
                    if (actionHandler6 != null) {
                        actionHandler6.run();
                    }
                } else {
                    ActionHandler6 actionHandler62 = tabStateHolder.incognitoCallback;
                    if (actionHandler62 != null) {
                        actionHandler62.run();
                    }
                }
            }
        }
    }

    @Override
    public final void onIncognitoChanged(boolean isIncognito) {
        // This uses the same selection as the undo path, but driven by the argument instead of a
        // tab.
        TabStateHolder tabStateHolder = this.owner.initialRestore;
        if (tabStateHolder != null) {
            if (!isIncognito) {
                ActionHandler6 actionHandler6 = tabStateHolder.regularCallback;
                if (actionHandler6 != null) {
                    actionHandler6.run();
                }
            } else {
                ActionHandler6 actionHandler62 = tabStateHolder.incognitoCallback;
                if (actionHandler62 != null) {
                    actionHandler62.run();
                }
            }
        }
    }
}

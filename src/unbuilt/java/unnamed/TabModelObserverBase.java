/*
 * Abstract tab observer holding a delegate and a TabModel; subclasses must implement onTabEvent,
 * while onTabClosed and onTabsRestored default to doing nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

public abstract class TabModelObserverBase implements TabObserver3
{
    public TabModelObserverDelegate tabModelObserver;
    public TabModel tabModel;

    public abstract void onTabEvent(Tab tab);

    public void onTabClosed(Tab tab) {
    }

    public void onTabsRestored(ArrayList list, boolean isIncognito, boolean wasReplaced) {
    }
}

/*
 * TabProvider that looks up a tab by index through the held tabs object.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabModelAccessor implements TabProvider {

    public TabObserverImpl tabs;

    @Override
    public final Tab getTab(int i) {
        return tabs.getTabAt(i);
    }
}

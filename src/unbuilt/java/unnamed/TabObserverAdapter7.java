/*
 * A base TabObserver3 whose destroy, shown and hidden callbacks do nothing, so subclasses override
 * only the ones they need.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public abstract class TabObserverAdapter7 implements TabObserver3 {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onTabShown(Tab tab) {
    }

    @Override
    public void onTabHidden(Tab tab) {
    }
}

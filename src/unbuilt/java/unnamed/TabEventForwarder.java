/*
 * Observes tabs and answers destruction, theme-color changes and index changes alike by asking its
 * delegate to refresh; delegate must be set before any event arrives.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabEventForwarder implements TabObserver3 {
    public TabStateRefresher delegate;

    @Override
    public final void onTabDestroyed2(Tab tab) {
        this.delegate.refresh();
    }

    @Override
    public final void onTabThemeColorChanged(TabImpl tab, int color) {
        this.delegate.refresh();
    }

    @Override
    public final void onTabIndexChanged(TabImpl tab, int index) {
        this.delegate.refresh();
    }
}

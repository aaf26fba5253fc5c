/*
 * Watches tabs that move between windows. When a tab loses its window while the owner is not yet
 * initialized, it detaches the tab from the tab handler of the model that matches the tab's
 * off-the-record state. URL updates are ignored.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class TabWindowObserver2 extends TabObserver3 {
    public final TabModelInitializer owner;

    public TabWindowObserver2(TabModelInitializer initializer, TabModelInitializer parent) {
        super(parent);
        this.owner = initializer;
    }

    @Override
    public final void onTabWindowChanged(TabImpl tab, WindowAndroid window) {
        if(window == null) {
            ModelHolder holder = this.owner;
            if(!holder.initialized) {
                holder.getModelByIncognito(tab.c.isOffTheRecord()).getTabHandler().detachTab(tab);
            }
        }
    }

    @Override
    public final void onTabUrlUpdated(TabImpl tab, GURL gurl) {
    }
}

/*
 * Observer base where only onHide must be implemented, while onStart and onShow do nothing by
 * default.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public abstract class TabObserver6 {
    public void onStart() {
    }

    public abstract void onHide(Tab tab);

    public void onShow(Tab tab) {
    }
}

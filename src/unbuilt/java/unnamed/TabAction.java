/*
 * Runnable that passes its stored tab to TabUtils.closeTab when run; tab must be set first.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabAction
implements Runnable {
    public Tab tab;

    @Override
    public final void run() {
        TabUtils.closeTab(this.tab);
    }
}

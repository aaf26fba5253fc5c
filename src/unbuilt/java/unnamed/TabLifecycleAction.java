/*
 * Forwards a closeTab call to K0 on the held tab.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabLifecycleAction implements Callback0 {
    public TabImpl tab;

    @Override
    public final void closeTab() {
        this.tab.K0();
    }
}

/*
 * When run, passes the source's owner, the tab and the tab's field c to
 * TabProfileHelper.applyToTab; both fields must be set first.
 */
package unnamed;

import org.chromium.chrome.browser.tab.TabImpl;

public final class TabRestoreRunnable implements Runnable {
    public TabRestoreSource source;
    public TabImpl tab;

    @Override
    public final void run() {
        TabRestoreSource source = this.source;
        TabImpl tabImpl = this.tab;
        TabProfileHelper.applyToTab(source.owner, tabImpl, tabImpl.c);
    }
}

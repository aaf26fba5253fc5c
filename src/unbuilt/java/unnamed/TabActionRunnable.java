/*
 * Runs one tab action on demand: run hands the tab, target class and action string to
 * TabActionHelper.perform, with null as the first argument.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabActionRunnable implements Runnable {
    public final byte variant;
    /**
     * The constructor sets only variant, so callers must assign action, tab and targetClass before
     * run is called.
     */
    public String action;
    public Tab tab;
    public Class targetClass;

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches make the same call, so variant does not change behaviour.
        switch (this.variant) {
            case 0:
                TabActionHelper.perform(null, this.tab, this.targetClass, this.action);
                return;
            default:
                TabActionHelper.perform(null, this.tab, this.targetClass, this.action);
                return;
        }
    }

    public TabActionRunnable(byte variant) {
        this.variant = variant;
    }
}

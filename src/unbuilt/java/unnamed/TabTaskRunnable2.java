/*
 * Runnable that passes its stored owner, tab, class and name to TabTaskOwner.runTask, the same way
 * for any kind it was built with.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class TabTaskRunnable2 implements Runnable {
    public TabTaskOwner owner;
    public Tab tab;
    public Class type;
    public String name;
    public final byte kind;

    public TabTaskRunnable2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        TabTaskOwner owner = this.owner;
        if (kind != 0) {
            TabTaskOwner.runTask(owner, tab, type, name);
        } else {
            TabTaskOwner.runTask(owner, tab, type, name);
        }
    }
}

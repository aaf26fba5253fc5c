/*
 * Runnable with two stages picked by mode. Mode 0 logs Tabs.RestoreSingleTab and hands a mode 1
 * copy, with the same owner and tab, to PostTask.c. Mode 1 tells the tab switcher presenter the
 * tab's id as selected.
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;

public final class TabRestoreTask2 implements Runnable {
    public final byte mode;

    public ArchivedTabsDelegate owner;
    public Tab tab;

    public TabRestoreTask2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        ArchivedTabsDelegate delegate = owner;
        byte mode = this.mode;
        Tab tab = this.tab;
        if (mode != 0) {
            TargetInvoker x = delegate.host.invoker;
            // With no invoker, the selection is dropped.
            if (x != null) {
                int tabId = tab.getId();
                ((TabSwitcherPresenter) x.target).notifyTabSelected(tabId);
            }
        } else {
            // mode is final, so the second stage needs a new task instead of reusing this one.
            TabRestoreTask2 newTask = new TabRestoreTask2((byte) 1);
            newTask.owner = delegate;
            newTask.tab = tab;
            PostTask.c(7, newTask);
            EventLogger.logEvent("Tabs.RestoreSingleTab");
        }
    }
}

/*
 * On a tab change, calls V with the shared listener on the new tab. For the old tab, it posts a
 * TabAttachTask wrapped by the task factory when one exists, then calls a0 with the listener. Null
 * tabs are skipped.
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;

public final class TabSwitchObserver implements TabModelObserver5 {
    public TabSwitchState owner;

    @Override
    public final void onValueChanged(Object oldTab, Object newTab) {
        TabSwitchState state = owner;
        TabListener5 listener = state.listener;
        Tab curr = (Tab) newTab;
        Tab prev = (Tab) oldTab;
        if (curr != null) {
            curr.V(listener);
        }
        if (prev != null) {
            DelayedTaskFactory factory = state.taskFactory;
            if (factory != null) {
                TabAttachTask task = new TabAttachTask();
                task.owner = state;
                task.tab = prev;
                PostTask.c(7, factory.wrap(task));
            }
            prev.a0(listener);
        }
    }
}

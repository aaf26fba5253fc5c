/*
 * When a tab is shown, posts a TabAttachTask for that tab and the owning state through PostTask.c,
 * wrapped by the state's task factory.
 */
package unnamed;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabListener5 implements TabObserver3 {
    public TabSwitchState owner;

    @Override
    public final void onTabShown(TabImpl tabImpl) {
        TabSwitchState tabSwitchState = this.owner;
        DelayedTaskFactory delayedTaskFactory = tabSwitchState.taskFactory;
        // With no factory set, tab-shown events are ignored.
        if (delayedTaskFactory != null) {
            TabAttachTask tabAttachTask = new TabAttachTask();
            tabAttachTask.owner = tabSwitchState;
            tabAttachTask.tab = tabImpl;
            PostTask.c(7, delayedTaskFactory.create(tabAttachTask));
        }
    }
}

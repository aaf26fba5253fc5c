/*
 * Handles a click in one of two ways chosen by a byte fixed at construction. A nonzero mode runs
 * the action of the task tied to the current tab, and zero shows a menu through the coordinator
 * unless it is already showing.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.actor.ActorTask;

public final class ActorClickListener implements View.OnClickListener {
    /**
     * Must be set before the first click, since onClick reads it with no null check.
     */
    public ActorOverlayState owner;
    public final byte mode;

    public ActorClickListener(byte b) {
        this.mode = b;
    }

    @Override
    public final void onClick(View view) {
        ActorOverlayState owner = this.owner;
        // Each lookup step stops quietly: a tab id of -1, no task id for the tab, or no task for
        // that id.
        if (this.mode != (byte) 0) {
            int tabId = owner.tabProvider.getCurrentTabId();
            if (tabId != -1) {
                Integer taskId = owner.taskManager.getTaskIdForTab(tabId, false);
                if (taskId != null) {
                    ActorTask task = owner.taskManager.getTask(taskId);
                    if (task != null) {
                        task.performAction();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        ActorCoordinator coordinator = owner.coordinator;
        if (!coordinator.isShowing()) {
            coordinator.show(MenuItemData.create(owner.context.getString(2132018053), owner.menuHost, 1, 89));
        }
    }
}

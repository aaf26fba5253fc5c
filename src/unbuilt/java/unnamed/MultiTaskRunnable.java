/*
 * Runs one of three actions on target, chosen by taskType. Type 0 refreshes an
 * AnchorUpdateController. Type 1 reposts an anchor's hide action and marks a ScrollRestoreState as
 * restored. Any other value runs a PendingActionPoster's pending action, or defers it while the
 * RecyclerView's Q0 is running. target must have the type that taskType expects, or the cast
 * throws.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Runs one of several deferred actions, chosen by its task type. */
public final class MultiTaskRunnable implements Runnable {
    public Object target;
    public final byte taskType;

    public MultiTaskRunnable(byte taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        byte taskType = this.taskType;
        Object target = this.target;
        if (taskType != 0) {
            if (taskType != 1) {
                PendingActionPoster poster = (PendingActionPoster) target;
                RecyclerView recyclerView = poster.host.container.recyclerView;
                // While the list's Q0 is running, the poster itself is handed to it instead of
                // running the action now.
                if (recyclerView != null
                        && recyclerView.Q0 != null
                        && recyclerView.Q0.isRunning()) {
                    recyclerView.Q0.runOrDefer(poster);
                } else {
                    Runnable action = poster.pendingAction;
                    if (action != null) {
                        action.run(); // Run the pending action once.
                        // Cleared after it runs, so a later run does nothing; if the action
                        // throws, it stays set.
                        poster.pendingAction = null;
                    }
                }
            } else {
                ScrollRestoreState state = (ScrollRestoreState) target;
                AnchorUpdateController anchorController = state.anchorController;
                if (anchorController != null) {
                    View anchorView = anchorController.anchorView;
                    Runnable hideRunnable = anchorController.hideRunnable;
                    // Removing before posting leaves exactly one queued copy of the hide runnable
                    // on the anchor view.
                    anchorView.removeCallbacks(hideRunnable);
                    anchorController.anchorView.post(hideRunnable);
                }
                // Marked restored even when there is no anchor controller.
                state.restored = true;
            }
        } else {
            ((AnchorUpdateController) target).refresh();
        }
    }
}

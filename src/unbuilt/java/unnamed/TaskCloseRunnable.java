/*
 * Closes or backgrounds the host activity's task in two stages selected by mode. Mode 0 checks
 * whether the host's tab is in the foreground and, if so, posts a mode-1 copy carrying the same
 * host and flag. Any other mode either moves the task to the back or finishes and removes it, then
 * calls bringToFront on the helper.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.task.PostTask;

public final class TaskCloseRunnable implements Runnable {

    public boolean moveToBack;

    public TabActivityHelper host;

    public final byte mode;

    public TaskCloseRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        TabActivityHelper tabActivityHelper = this.host;
        boolean z = this.moveToBack;
        byte b = this.mode;
        if (b == 0) {
            if (tabActivityHelper.tab.isForeground) {
                TaskCloseRunnable runnable =
                        new TaskCloseRunnable((byte) 1);
                runnable.host = tabActivityHelper;
                runnable.moveToBack = z;
                // The posted copy performs the second stage later instead of acting inside this
                // check.
                PostTask.c(7, runnable);
            }
        } else {
            Activity activity = tabActivityHelper.getActivity();
            // moveToBack false finishes and removes the task; true keeps the task alive behind
            // others.
            if (!z) {
                activity.finishAndRemoveTask();
            } else {
                activity.moveTaskToBack(false);
            }
            tabActivityHelper.bringToFront();
        }
    }
}

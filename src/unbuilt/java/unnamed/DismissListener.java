/*
 * Forwards any dialog dismissal to the task's handleDismiss, whichever dialog it was.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public Task2 task;

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.task.handleDismiss();
    }
}

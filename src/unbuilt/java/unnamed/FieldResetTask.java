/*
 * Runnable that clears snackbar state on its target InAppUpdateController according to action;
 * target must be set before run.
 */
package unnamed;

public final class FieldResetTask implements Runnable {
    public final byte action;
    public InAppUpdateController target;

    public FieldResetTask(byte action) {
        this.action = action;
    }
    
    @Override
    public void run() {
        byte action = this.action;
        InAppUpdateController controller = this.target;
        if (action != 0) {
            if (action != 1) {
                controller.restartSnackbar = null;
            }
            else {
                controller.restartSnackbar = null;
                // Action 1 also requests update info again, but only while the activity is
                // available, with the success listener tied to that activity.
                if (!controller.isActivityUnavailable()) {
                    controller.getAppUpdateManager().getUpdateInfo().addOnSuccessListener(controller.activity, new ResultEvent((byte) 0));
                }
            }
        }
        else {
            controller.pendingSnackbar = null;
        }
    }
}

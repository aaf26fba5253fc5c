/*
 * When run, disables the task's feedback state if one exists, resets the task, and then detaches
 * the controller's callback.
 */
package unnamed;

public final class DeferredCleanupRunnable implements Runnable {
    public TabController2 task;

    @Override
    public final void run() {
        TabController2 tabController2 = this.task;
        ButtonFeedbackState buttonFeedbackState = tabController2.feedbackState;
        // The feedback state may be absent, and only in that case is the disable step skipped.
        if (buttonFeedbackState != null) {
            buttonFeedbackState.setEnabled(false);
        }
        tabController2.reset();
        tabController2.controller.setCallback(null);
    }
}

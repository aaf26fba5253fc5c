/*
 * Runnable whose action byte selects work on its owner NavigationFlowController. Action 0 calls
 * c() on the web contents' navigation controller when it exists and k() holds. Action 1 sets state
 * 3 and runs finishRunnable, and any other value sets state 4 and runs it.
 */
package unnamed;

import org.chromium.content_public.browser.NavigationController;

public final class NavigationRunnable implements Runnable {

    public final byte action;

    /**
     * Must be set before run, which dereferences it without a check.
     */
    public NavigationFlowController owner;

    public NavigationRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        byte functionSelection = action;
        NavigationFlowController mainClass = owner;
        if (functionSelection != 0) {
            if (functionSelection == 1) {
                mainClass.state = 3;
                ((DelayedTaskRunnable2) mainClass.finishRunnable).run();
            } else {
                mainClass.state = 4;
                ((DelayedTaskRunnable2) mainClass.finishRunnable).run();
            }
        } else {
            NavigationController navController = mainClass.webContents.w();
            if (navController != null && navController.k()) {
                navController.c();
            }
        }
    }
}

/*
 * Posts each result to the host's task runner as a TaskResultRunnable instead of handling it
 * inline; taskRunner must be a TaskRunnerImpl.
 */
package unnamed;

import org.chromium.base.task.TaskRunnerImpl;

public final class TaskResultListener implements IntResultCallback {
    public ResultDispatcher host;

    @Override
    public final void onResult(int result) {
        ResultDispatcher host = this.host;
        AccessibilityFlag taskRunner = host.taskRunner;
        TaskResultRunnable runnable = new TaskResultRunnable();
        runnable.host = host;
        runnable.result = result;
        ((TaskRunnerImpl) taskRunner).y(runnable);
    }
}

/*
 * Callback that turns an asynchronous Boolean result into an UndoTabCloseRunnable for the target
 * handler and hands it on for later execution.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class BooleanResultPoster implements Callback {
    public AccessibilityTabHandler target;

    @Override
    public final void onResult(Object result) {
        AccessibilityTabHandler target = this.target;
        Boolean value = (Boolean) result;
        UndoTabCloseRunnable runnable = new UndoTabCloseRunnable();
        runnable.param = target;
        runnable.value = value;
        PostTask.e(7, runnable);
    }
}

/*
 * Callback whose kind selects how a result is handled. Kind 0 refreshes the task when a tab model
 * arrives. Kind 1 handles the outcome of moving the task to new bounds. Any other kind forwards
 * null to the TaskMoveCallback held in state.
 */
package unnamed;

import android.util.Log;
import android.util.Pair;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TaskMoveCallback implements Callback {

    public Object state;
    public final byte kind;

    public TaskMoveCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        byte k = this.kind;
        Object s = this.state;
        if (k == 0) {
            AndroidBrowserTask task = (AndroidBrowserTask) s;
            TabModel tabModel = (TabModel) result;
            task.refreshAll();
        } else if (k != 1) {
            Callback ch = (Callback) s;
            Pair pair = (Pair) result;
            // state must be a TaskMoveCallback, and the Pair result is not passed on.
            TaskMoveCallback cb = (TaskMoveCallback) ch;
            cb.onResult(null);
        } else {
            AndroidBrowserTask task = (AndroidBrowserTask) s;
            Exception e = (Exception) result;
            // Acts only while task.state is 2: a non-null exception is logged, and the task state
            // is recomputed either way.
            if (task.state == 2) {
                if (e != null) {
                    Log.w("cr_ChromeAndroidTask", "Fail to move task to bounds: " + e.getMessage());
                }
                task.updateState(task.boundsController.computeState(2, 1, 3));
            }
        }
    }
}

/*
 * Background task that hands control to the component UpdateScheduler singleton. getStartupState
 * stores the task callback on the scheduler and returns 0. runWithoutStartup calls a native entry
 * point with the scheduler's native handle. Both availability checks call a native entry point
 * when the handle is nonzero, clear the stored callback, call the scheduler's a method with its c
 * field and return false.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.components.component_updater.UpdateScheduler;

public final class UpdateSchedulerTask extends BrowserStartupTask2 {
    @Override // unnamed.BrowserStartupTask2
    public final int getStartupState(Context context, TaskParams taskParams, TaskCallback taskCallback) {
        UpdateScheduler.getInstance().a = taskCallback;
        return 0;
    }

    @Override // unnamed.BrowserStartupTask2
    public final void runWithoutStartup(Context context, TaskParams taskParams, TaskCallback taskCallback) {
        N.VJ(255, UpdateScheduler.getInstance().b);
    }

    @Override // unnamed.BrowserStartupTask2
    public final boolean isAvailableWithoutBrowser() {
        UpdateScheduler instance = UpdateScheduler.getInstance();
        long j = instance.b;
        // A zero handle skips the native call, while the callback is still cleared below.
        if (j != 0) {
            N.VJ(256, j);
        }
        instance.a = null;
        instance.a(instance.c);
        return false;
    }

    @Override // unnamed.BrowserStartupTask2
    public final boolean isAvailableWithBrowser(TaskParams taskParams) {
        UpdateScheduler instance = UpdateScheduler.getInstance();
        long j = instance.b;
        // Same steps as the method above, and the parameters are not used.
        if (j != 0) {
            N.VJ(256, j);
        }
        instance.a = null;
        instance.a(instance.c);
        return false;
    }
}

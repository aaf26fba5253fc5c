/*
 * Background task that fires only when its scheduled timestamp still matches the stored
 * next-trigger preference. getStartupState makes this decision and keeps the outcome in triggered.
 * Both availability methods return that field. runWithoutStartup clears it before reporting
 * completion.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.BaseBundle;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class NotificationTriggerTask extends BrowserStartupTask2 {
    public boolean triggered;

    @Override
    public final int getStartupState(Context context, TaskParams taskParams,
            TaskCallback taskCallback) {
        long j = ((BaseBundle) taskParams.extras).getLong("Timestamp");
        long f = ChromeSharedPreferences.getInstance()
                .f(Long.MAX_VALUE, "notification_trigger_scheduler.next_trigger");
        boolean z = true;
        // A match removes the stored key, so the same schedule cannot match again. A mismatch, for
        // example after a reschedule to a later time, leaves the key in place.
        if (f != j) {
            z = false;
        } else {
            ChromeSharedPreferences.getInstance()
                    .removeKey("notification_trigger_scheduler.next_trigger");
        }
        this.triggered = z;
        // Returns 0 when triggered and 2 otherwise.
        return !z ? 2 : 0;
    }

    @Override
    public final void runWithoutStartup(
            Context context, TaskParams taskParams, TaskCallback taskCallback) {
        N.V(28);
        // Resetting triggered makes later availability checks return false until getStartupState
        // runs again.
        this.triggered = false;
        taskCallback.taskFinished(false);
    }

    @Override
    public final boolean isAvailableWithoutBrowser() {
        return this.triggered;
    }

    @Override
    public final boolean isAvailableWithBrowser(TaskParams taskParams) {
        return this.triggered;
    }
}

/*
 * On a focus change, builds a VisibilityTask carrying the new focus flag and passes it to
 * LauncherThread.a. This happens only when the activity is identical to ApplicationStatus.d; focus
 * changes of any other activity are ignored.
 */
package unnamed;

import android.app.Activity;

import org.chromium.base.ApplicationStatus;
import org.chromium.content.browser.LauncherThread;

public final class ActivityStatusListener implements ActivityListener {
    @Override
    public final void onFocusChanged(Activity activity, boolean z) {
        if (activity == ApplicationStatus.d) {
            VisibilityTask visibilityTask = new VisibilityTask();
            visibilityTask.visible = z;
            LauncherThread.a(visibilityTask);
        }
    }
}

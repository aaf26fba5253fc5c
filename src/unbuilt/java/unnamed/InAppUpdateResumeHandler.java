/*
 * When the host resumes, this may start an in-app update check. The check is gated by a settings
 * switch, the controller's state and a resume cooldown. lastShownTimeMs is static, so it is shared
 * by every controller; it is set here just before update info is requested and read to throttle
 * later resumes. Pause does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class InAppUpdateResumeHandler implements PopupLifecycleListener {
    public TabModelOwner coordinator;

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
        InAppUpdateController controller;
        TabModelOwner tabModelOwner = this.coordinator;
        if (((TabModelHolder) tabModelOwner.tabModel).settings.inAppUpdatesEnabled && (controller = tabModelOwner.getUpdateController()) != null) {
            Activity activity = controller.activity;
            if (controller.isActivityUnavailable() || controller.restartSnackbar != null) {
                return;
            }
            // The cooldown applies only after an earlier showing has set the timestamp. A blocked
            // flow skips this check and is left for canStartFlow to decide.
            if (!InAppUpdateUtils.isFlowBlocked() && InAppUpdateController.lastShownTimeMs > 0) {
                FeatureFlag timeoutFlag = ChromeFeatureList.timeoutFlag;
                int i = FeatureFlags5.flagsInstance.getInt(5, "InAppUpdateFlow", "resume_cooldown_minutes");
                if (i > 0) {
                    long elapsedRealtime = SystemClock.elapsedRealtime() - InAppUpdateController.lastShownTimeMs;
                    // With a 30 minute setting, a resume 10 minutes (600000 ms) after the last
                    // showing is throttled. A negative gap is not throttled, so the flow check
                    // runs again.
                    if (elapsedRealtime >= 0 && elapsedRealtime < TimeUnit.MINUTES.toMillis(i)) {
                        Log.i("cr_InAppUpdateFlow", "onResume: Throttled by resume cooldown.");
                        return;
                    }
                }
            }
            if (InAppUpdateUtils.canStartFlow(activity)) {
                InAppUpdateController.lastShownTimeMs = SystemClock.elapsedRealtime();
                SuccessTask appUpdateInfo = controller.getAppUpdateManager().getAppUpdateInfo();
                InAppUpdateListener inAppUpdateListener = new InAppUpdateListener((byte) 1);
                inAppUpdateListener.controller = controller;
                appUpdateInfo.addOnSuccessListener(activity, inAppUpdateListener);
                appUpdateInfo.addOnFailureListener(activity, new ResultEvent((byte) 2));
            }
        }
    }
}

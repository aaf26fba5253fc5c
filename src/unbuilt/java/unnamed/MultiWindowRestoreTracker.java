package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.SystemClock;

import java.util.HashSet;

public abstract class MultiWindowRestoreTracker {

    /**
     * Time when restore was initiated.
     */
    public long mRestoreStartTime;

    /**
     * Should be called when restore starts.
     */
    public void onRestorationInitiated() {
        EventLogger.logEvent("Android.MultiWindow.StartupRestorationInitiated");
    }

    /**
     * Called when the startup restoration ends.
     */
    public void onStartupRestored(long elapsed) {
        HistogramRecorder.recordTimesHistogram(elapsed,
                "Android.MultiWindow.StartupRestorationDuration");

        EventLogger.logEvent("Android.MultiWindow.StartupRestorationCompleted");
    }

    /**
     * All pending tasks which get restored are expected to call this method upon completing.
     * Returns whether the task was still pending.
     */
    public boolean onTaskRestored(int taskId) {
        boolean removed = pendingTaskIds.remove(Integer.valueOf(taskId));
        // Completion fires only once per batch: repeated or unknown ids remove nothing and return
        // false.
        if (removed && pendingTaskIds.isEmpty()) {
            long elapsed = SystemClock.elapsedRealtime() - mRestoreStartTime;
            // Zero marks that no restore is being timed, so the next launched task starts a fresh
            // measurement.
            mRestoreStartTime = 0;
            onStartupRestored(elapsed);
        }
        return removed;
    }

    public final boolean launchRestoredActivity(Activity activity, int restoredTaskId,
                                                ActivityManager.AppTask newAppTask, int restoredTaskWindowLayoutDirection) {
        // Runs on every call, including the path that returns false.
        MultiWindowUtils.updateTaskState(restoredTaskId, false);

        boolean alreadyInMultiWindow = activity.isInMultiWindowMode();

        // With a new task outside multi-window mode, nothing is launched or tracked and the caller
        // gets false.
        if (newAppTask != null) {
            if (alreadyInMultiWindow) {
                newAppTask.finishAndRemoveTask();
            } else {
                return false;
            }
        }

        // Set time only when the first Task is restored.
        if (mRestoreStartTime == 0) {
            mRestoreStartTime = SystemClock.elapsedRealtime();
            onRestorationInitiated();
        }
        Intent restoredTaskIntent =
                ActivityValidator.createRestoreIntent(activity,
                        restoredTaskId, false, alreadyInMultiWindow,
                        restoredTaskWindowLayoutDirection);
        activity.startActivity(restoredTaskIntent);

        // Each launched id waits here until onTaskRestored removes it.
        pendingTaskIds.add(restoredTaskId);
        return true;
    }

    /**
     * The taskIds for all the Activities that should be recreated given a startup.
     */
    public final HashSet pendingTaskIds = new HashSet<>();
}

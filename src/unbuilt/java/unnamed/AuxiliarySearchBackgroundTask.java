/*
 * Runs a background auxiliary-search job without full browser startup. It records how long the job
 * waited since it was scheduled, then starts an AuxiliaryLoader that carries this object as owner,
 * the profile, an icon size, the start time and the task callback. The loader can end the job
 * through scheduleAndFinish. With no search controller, the job ends at once with false.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;

public final class AuxiliarySearchBackgroundTask extends BrowserStartupTask2 {
    public Context context;
    public FaviconFetcher2 timer;
    public SearchController searchController;
    public int attempts;

    @Override
    public final void runWithoutStartup(Context ctx, TaskParams taskParams, TaskCallback callback) {
        this.context = ctx;
        this.attempts = 0;
        Profile profile = ProfileManager.b();
        SharingFeatureFlags.factory.setEnabled(true);
        this.searchController = SharingFeatureFlags.factory.create(this.context, profile, null, 1);

        long nowMs = SystemClock.uptimeMillis();
        // Delay is current uptime minus the TaskCreatedTime extra: created at 5000 and run at 7500
        // records 2500 ms. A missing extra reads as 0, so the whole uptime would be recorded.
        long delayMs = nowMs - ((BaseBundle) taskParams.extras).getLong("TaskCreatedTime");
        HistogramRecorder.recordDurationHistogram(delayMs, "Search.AuxiliarySearch.Schedule.DelayTime");

        int maxSize = this.context.getResources().getDimensionPixelSize(2131230971);
        this.timer = new FaviconFetcher2();

        // With no controller, no loader starts and this method reports the callback done at once.
        if (this.searchController != null) {
            Context ctx2 = this.context;
            AuxiliaryTaskParams params = new AuxiliaryTaskParams();
            params.owner = this;
            params.profile = profile;
            params.dimensionPixelSize = maxSize;
            // The same nowMs reading feeds both the delay histogram and the loader's start time.
            params.startTimeMs = nowMs;
            params.callback = callback;
            new AuxiliaryLoader(ctx2, params).start(AsyncTaskBase.EXECUTOR);
        } else {
            callback.onDone(false);
        }
    }

    /**
     * Posts a ClearPendingRunnable that holds this object, then reports done with false. The
     * runnable is therefore queued before the caller learns the job finished.
     */
    public final void scheduleAndFinish(TaskCallback callback) {
        ClearPendingRunnable r = new ClearPendingRunnable();
        r.owner = this;
        PostTask.e(6, r);
        callback.onDone(false);
    }
}

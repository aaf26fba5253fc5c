/*
 * Drives a tab group time tracker from tick, reset and activity events, and tears itself down on
 * activity action 6.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import org.chromium.base.ApplicationStatus;

public final class PeriodicTimerController implements SessionLifecycle, ActivityActionListener {
    public int requestId;
    public TabGroupTimeTracker timer;
    public ObserverRegistrar lifecycleRegistry;
    public TokenCountTracker requestQueue;

    @Override
    public final void onTimerTick() {
        TabGroupTimeTracker tabGroupTimeTracker = this.timer;
        // Recording first includes the span up to now before the durations are flushed. Clearing
        // afterwards keeps them from being recorded twice.
        tabGroupTimeTracker.recordTime(SystemClock.elapsedRealtime());
        tabGroupTimeTracker.durationsByType.forEach(new DurationRecorder());
        tabGroupTimeTracker.durationsByType.clear();
        tabGroupTimeTracker.initCounters();
    }

    @Override
    public final void onActivityAction(Activity activity, int i) {
        if (i == 6) {
            // Teardown drops this session's entry by requestId, destroys the timer, passes itself
            // to ApplicationStatus.k and unregisters from the lifecycle registry.
            this.requestQueue.sessionsById.remove(Integer.valueOf(this.requestId));
            this.timer.destroy();
            ApplicationStatus.k(this);
            ((LifecycleDispatcher) this.lifecycleRegistry).unregister(this);
        }
    }

    @Override
    public final void onReset() {
        TabGroupTimeTracker tabGroupTimeTracker = this.timer;
        // Resets without flushing: the timestamp goes to 0, the group to null, and the counters
        // restart.
        tabGroupTimeTracker.lastTimestamp = 0L;
        tabGroupTimeTracker.currentGroupId = null;
        tabGroupTimeTracker.initCounters();
    }
}

/*
 * Debounces visibility changes through a DelayedTask4. schedule always cancels whatever change is
 * posted, and queues a VisibilityChangeTask with a deadline only when the requested value differs
 * from visible. Application state callbacks re-post or cancel the posted callback without dropping
 * the queued task. destroy cancels everything and unregisters from ApplicationStatus.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.profiles.Profile;

public final class DelayedVisibilityController implements ApplicationStateListener, Disposable4 {
    public static final ProfileScopedCache DEFAULT_DELAY = ProfileScopedCache.create(0);
    public Profile profile;
    public boolean visible;
    public DelayedTask4 timer;
    public int pendingState;

    public final void schedule(long delay, boolean visible) {
        var timer = this.timer;
        Handler handler = timer.handler;
        var pending = timer.pendingTask;
        if (pending != null) {
            handler.removeCallbacks(pending);
            timer.pendingTask = null;
        }
        // With the task cleared, a call that requests the current value just cancels any earlier
        // opposite request.
        timer.task = null;
        if (this.visible != visible) {
            var change = new VisibilityChangeTask();
            change.owner = this;
            change.visible = visible;
            var current = timer.pendingTask;
            if (current != null) {
                handler.removeCallbacks(current);
                timer.pendingTask = null;
            }
            timer.task = change;
            // The deadline uses elapsedRealtime, so wall-clock changes do not move it; at an
            // elapsed 10000 ms, a delay of 500 gives 10500.
            timer.deadline = SystemClock.elapsedRealtime() + delay;
            timer.schedule();
        }
    }

    @Override
    public final void destroy() {
        var timer = this.timer;
        var pending = timer.pendingTask;
        if (pending != null) {
            timer.handler.removeCallbacks(pending);
            timer.pendingTask = null;
        }
        timer.task = null;
        ApplicationStatus.l(this);
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        var timer = this.timer;
        if (visibility == 1) {
            timer.schedule();
        } else if (visibility == 2) {
            // Only the posted callback is removed; timer.task and deadline stay, so a later state
            // 1 can post the same change again.
            var pending = timer.pendingTask;
            if (pending != null) {
                timer.handler.removeCallbacks(pending);
                timer.pendingTask = null;
            }
        }
    }
}

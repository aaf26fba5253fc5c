/*
 * Tracks at most one active request id under a static lock shared by every instance. It reports
 * completion or replacement to the current callback and arms a main-looper timeout. start() swaps
 * in the new id, callback and start time, notifies the previous callback, then reposts the
 * timeout. complete() reports, resets and cancels the pending timeout.
 */
package unnamed;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class RequestTracker {
    /**
     * This lock is static, so all trackers serialize on it, not just one instance.
     */
    public static final Object LOCK = new Object();
    public final String name;
    public final int id;
    public long activeId;
    public long startTime;
    public RequestCallback callback;
    public Runnable timeoutRunnable;
    public final LooperHandler handler;

    public RequestTracker(long timeoutMs, String name) {
        // timeoutMs is truncated to int and later used as the postDelayed delay; for example, 5000
        // gives a 5 s timeout.
        this.id = (int) timeoutMs;
        this.name = name;
        // -1 means no active request, which isActive and matches rely on, so -1 cannot serve as a
        // real request id.
        this.activeId = -1;
        this.startTime = 0;
        this.handler = new LooperHandler(Looper.getMainLooper());
        new ThreadAssert("RequestTracker", name);
    }

    public final void cancelIfActive(int cancellationResult) {
        synchronized (LOCK) {
            if (isActive()) {
                // This calls complete with a null result, so the callback sees only the
                // cancellation code.
                complete(cancellationResult, null);
            }
        }
    }

    public final boolean completeIfMatches(int cancellationResult, long id, Object result) {
        synchronized (LOCK) {
            // A stale or unknown id returns false and leaves the current request untouched.
            if (!matches(id)) {
                return false;
            }
            complete(cancellationResult, result);
            return true;
        }
    }

    public final void complete(int cancellationResult, Object result) {
        ThreadAssert.check();
        synchronized (LOCK) {
            if (this.callback != null) {
                long currentTime = System.currentTimeMillis();
                // The callback receives both the start and the completion wall-clock times, so it
                // can derive the duration.
                this.callback.onComplete(this.name, this.activeId, cancellationResult, result, this.startTime, currentTime);
            }
            // State is reset even when no callback was set.
            this.activeId = -1;
            this.callback = null;
            // Java monitors are reentrant, so reacquiring LOCK while holding it does not block.
            synchronized (LOCK) {
                if (this.timeoutRunnable != null) {
                    this.handler.removeCallbacks(this.timeoutRunnable);
                    this.timeoutRunnable = null;
                }
            }
        }
    }

    public final boolean matches(long id) {
        boolean result;
        synchronized (LOCK) {
            long val = this.activeId;
            // For example, with activeId 7, matches(7) is true, matches(8) is false, and with
            // activeId -1 every call is false.
            result = val != -1 && val == id;
        }
        return result;
    }

    public final boolean isActive() {
        boolean result;
        synchronized (LOCK) {
            result = this.activeId != -1;
        }
        return result;
    }

    public final void start(long requestId, RequestCallback newCallback) {
        long newTime = System.currentTimeMillis();
        RequestCallback oldCallback;
        long oldId;
        long oldTime;
        synchronized (LOCK) {
            oldCallback = this.callback;
            oldId = this.activeId;
            oldTime = this.startTime;

            this.activeId = requestId;
            this.callback = newCallback;
            this.startTime = newTime;
        }
        // onReplaced runs without LOCK held, using the values captured inside it.
        if (oldCallback != null) {
            oldCallback.onReplaced(this.name, oldId, oldTime, newTime);
        }

        synchronized (LOCK) {
            // The previous timeout is removed before the new one is posted, so only the latest
            // request's timeout stays pending.
            if (this.timeoutRunnable != null) {
                this.handler.removeCallbacks(this.timeoutRunnable);
            }
            TimeoutTask task = new TimeoutTask();
            task.tracker = this;
            this.timeoutRunnable = task;
            // The delay is the id field set from timeoutMs in the constructor.
            this.handler.postDelayed(task, id);
        }
    }

    public Set requests;
    public boolean isPaused;
    public HashSet pendingRequests;

    @Override
    public final String toString() {
        // This throws NullPointerException if requests has not been assigned.
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }

    public final boolean removeRequest(Request request) {
        boolean removed = true;
        if (request != null) {
            // Both sets are always searched, because this removal happens before the short-circuit
            // test below. A request counts as removed if it was in either set.
            boolean remove = this.requests.remove(request);
            if (!this.pendingRequests.remove(request) && !remove) {
                removed = false;
            }
            if (removed) {
                // clear() runs only for a request actually found in a set.
                request.clear();
            }
            return removed;
        }
        // A null request reports true without touching either set.
        return true;
    }
}

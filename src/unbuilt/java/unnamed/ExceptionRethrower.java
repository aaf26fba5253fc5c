/*
 * Before rethrowing a throwable, finds or creates a tracker for the current thread in the holder's
 * component. It then walks the throwable's stack trace, calling the configured telemetry
 * listener's onFrame once per frame, and signals onComplete. Finally it rethrows the same
 * throwable, checked or unchecked.
 */
package unnamed;

import android.system.Os;

public abstract class ExceptionRethrower {
    public static final void rethrow(ApplicationComponentHolder holder, Throwable throwable) {
        OwnerProvider swaStatsRecorder = holder.component;
        Thread currentThread = Thread.currentThread();
        long threadId = currentThread.getId();
        TrackedTask currentTracker = swaStatsRecorder.currentTracker;
        TrackedTask prevTracker = swaStatsRecorder.previousTracker;
        TrackedTask swaProcessTracker;
        // The two most recent trackers are cached. A thread id matching either one is reused;
        // otherwise a tracker is created from the Java thread id, the OS thread id and the thread
        // name.
        if (currentTracker != null && currentTracker.identifier == threadId) {
            swaProcessTracker = currentTracker;
        } else if (prevTracker != null && prevTracker.identifier == threadId) {
            swaProcessTracker = prevTracker;
        } else {
            swaProcessTracker = swaStatsRecorder.createTracker(threadId, Os.gettid(), currentThread.getName());
            // The cache shifts so the old current tracker becomes previous and the oldest one
            // drops out.
            swaStatsRecorder.previousTracker = swaStatsRecorder.currentTracker;
            swaStatsRecorder.currentTracker = swaProcessTracker;
        }
        SingletonResource singletonResource = swaProcessTracker.resource;
        ConfigHolder config = ConfigRegistry.CONFIG;
        TelemetryListener telemetryListener = config.handler;
        // With an empty stack trace, no onFrame calls happen, but onComplete still runs.
        for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            new StringBuilder().append(className).append(".").append(methodName);
            String fileName = stackTraceElement.getFileName();
            int lineNumber = stackTraceElement.getLineNumber();
            telemetryListener.onFrame();
        }
        telemetryListener = config.handler;
        telemetryListener.onComplete();
        // sneakyThrow always throws, so this throw is never reached; it only gives the method a
        // terminating statement.
        throw sneakyThrow(throwable);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged even
        // when it is checked.
        throw (T) thrown;
    }
}

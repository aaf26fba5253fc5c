/*
 * Runs task after setting the current thread's priority from config and, when config has one, its
 * StrictMode thread policy.
 */
package unnamed;

import android.os.StrictMode;

public final class PriorityRunnable2 implements Runnable {
    public Runnable task;
    public ThreadSettings config;

    @Override
    public final void run() {
        ThreadSettings settings = config;
        Runnable runnable = task;
        android.os.Process.setThreadPriority(settings.priority);
        StrictMode.ThreadPolicy policy = settings.threadPolicy;
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        runnable.run();
    }
}

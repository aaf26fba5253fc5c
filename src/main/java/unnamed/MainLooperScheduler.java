/*
 * Holds one shared instance, built once when the class loads, that pairs a new TaskScheduler with
 * the main thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperScheduler {
    public TaskScheduler scheduler;
    public Looper mainLooper;

    public static final MainLooperScheduler INSTANCE;

    static {
        TaskScheduler scheduler = new TaskScheduler();
        Looper looper = Looper.getMainLooper();

        MainLooperScheduler mainLooperScheduler = new MainLooperScheduler();
        mainLooperScheduler.scheduler = scheduler;
        mainLooperScheduler.mainLooper = looper;
        INSTANCE = mainLooperScheduler;
    }
}

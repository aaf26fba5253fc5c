/*
 * Keeps one tracker per WindowAndroid, stored in the window's user data under the static KEY.
 * getForWindow returns the stored tracker, or creates one, gives it a new ObserverList2 and
 * attaches it.
 */
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public final class WindowTaskTracker {
    public static final DefaultMessage3 KEY = new DefaultMessage3(null);
    public boolean cancelled;
    public Runnable pendingTask;
    public boolean scheduled;
    public ObserverList2 helper;

    public static WindowTaskTracker getForWindow(WindowAndroid windowAndroid) {
        UserDataKey dataHost = windowAndroid.h0;
        DefaultMessage3 key = KEY;
        WindowTaskTracker existing = (WindowTaskTracker) dataHost.get(key);
        if (existing != null) {
            return existing;
        }
        WindowTaskTracker tracker = new WindowTaskTracker();
        tracker.helper = new ObserverList2();
        // The tracker is attached only after helper is set, and later calls for the same window
        // find and return this instance.
        key.attach(dataHost, tracker);
        return tracker;
    }
}

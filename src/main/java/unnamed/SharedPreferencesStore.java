/*
 * Reads string preferences while holding a lock, and returns null when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SharedPreferencesStore {
    public static SharedPreferencesStore instance;
    public static final ReentrantLock LOCK = new ReentrantLock();
    public SharedPreferences preferences;
    public ReentrantLock lock;

    public final String readString(String key) {
        // Uses the per-instance lock, not the static LOCK; both lock and preferences must be set
        // before any read, or a NullPointerException is thrown.
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}

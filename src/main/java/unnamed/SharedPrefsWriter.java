/*
 * Writes an int preference through a shared singleton under a static lock; sInstance must be set
 * before putInt2 is called.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefsWriter {
    public static SharedPrefsWriter sInstance;
    public static final Object sLock = new Object();
    public SharedPreferences preferences;

    public static void putInt2(int value, String key) {
        synchronized (sLock) {
            sInstance.preferences.edit().putInt(key, value).apply();
        }
    }
}

/*
 * Logging backend base class that keeps a fixed name and sends internal logging failures to the
 * Android log.
 */
package unnamed;

import android.util.Log;

public abstract class AndroidLoggingBackend
extends LogHandler {
    private final String name;

    public AndroidLoggingBackend(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void handle(RuntimeException error, LogData data) {
        // The failure is logged under a fixed tag and the LogData is dropped, so the error does
        // not reach the caller.
        Log.e("AbstractAndroidBackend", "Internal logging error", error);
    }
}

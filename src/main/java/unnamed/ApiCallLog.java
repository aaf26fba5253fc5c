package unnamed;

import android.util.Log;

public final class ApiCallLog {
    private ApiCallLog() {}

    /** Logs a step of an API call under the caller's tag. */
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}

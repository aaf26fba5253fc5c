package unnamed;

import android.util.Log;

/** Reports failed expectations of the code. */
public abstract class Assertions {
    /** Logs the error; the caller goes on with its fallback. */
    public static void reportError(String message) {
        Log.e("Assertions", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The message followed by the value it is about. */
    public static void fail(String message, String value) {
        fail(message + value);
    }
}

package com.google.android.apps.chrome.utilities;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class StreamUtils {
    /**
     * Closes the stream, ignoring a null stream and any error from closing.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            // Nothing is left to do with a stream that fails to close.
        }
    }
}

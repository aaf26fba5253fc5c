// Stand-in for the engine's performance trace recorder (native tracing, not available here).
// Events go to the log when the "enable-trace-events" system property is set.
package org.chromium.content.browser;

import android.util.Log;

public class PerfTraceEvent {
    private static final String TAG = "PerfTraceEvent";

    public static void begin(String name) {
        if (TraceEvent.enabled()) Log.d(TAG, "begin " + name);
    }

    public static void instant(String name) {
        if (TraceEvent.enabled()) Log.d(TAG, "instant " + name);
    }
}

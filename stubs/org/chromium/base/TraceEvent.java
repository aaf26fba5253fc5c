package org.chromium.base;

/**
 * Stands in for the engine's trace events (the native tracing is not built here): k begins a
 * scoped event that close ends; both only reach the host's trace log when tracing is on.
 */
public final class TraceEvent implements AutoCloseable {
    public static TraceEvent k(String name, String arg) {
        android.os.Trace.beginSection(name);
        return new TraceEvent();
    }

    @Override
    public void close() {
        android.os.Trace.endSection();
    }
}

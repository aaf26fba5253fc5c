/*
 * Stand-in for the engine's trace events (not in this repository): there is no tracer here, so
 * begin and end mark nothing.
 */
package org.chromium.content.browser;

public class TraceEvent {
    public static void begin() {}

    public static void begin(String name) {}

    public static void end() {}

    public static void end(String name) {}

    public static boolean enabled() {
        return false;
    }

    public static void instant(String name, String arg) {}
}

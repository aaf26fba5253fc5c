/*
 * Log sink that passes a message to Assertions.warn only when Format.severity maps its level to 2;
 * the exception and metadata are always dropped.
 */
package unnamed;

import java.util.Map;

public final class WarningLogHandler implements LogSink2 {
    @Override
    public final void log(int level, String message, Throwable exception, Map metadata) {
        if (Format.severity(level) == 2) {
            Assertions.warn(message);
        }
    }
}

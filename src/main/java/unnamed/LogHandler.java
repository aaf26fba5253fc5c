/*
 * Base for log sinks that take log data, handle a runtime exception with it, and report a name.
 */
package unnamed;

import java.util.logging.Level;

public abstract class LogHandler {
    /**
     * Accepts every level unless a subclass overrides it.
     */
    public boolean isLoggable(Level level) {
        return true;
    }

    public abstract void log(LogData data);

    public abstract void handle(RuntimeException exception, LogData data);

    public abstract String getName();
}

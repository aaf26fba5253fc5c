package unnamed;

import java.util.logging.Level;

/** Gives each logger its backend; on Android every logger writes to android.util.Log. */
public abstract class LoggingPlatform {
    public static LogHandler getBackend(String loggerName) {
        return new AndroidLogHandler(loggerName);
    }

    /** No logging is forced here: a statement logs only where its level is loggable. */
    public static boolean shouldForceLogging(String loggerName, Level level, boolean isLoggable) {
        return false;
    }
}

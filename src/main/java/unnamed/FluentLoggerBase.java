/*
 * Holds the backend that a concrete logger writes to and offers level shortcuts that all route
 * through the subclass's atLevel. A static helper formats an error raised by the logging framework
 * with the record's time and log site, then prints it to standard error and flushes.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;

/** The base class for loggers that write to a backend. */
public abstract class FluentLoggerBase {
    public final LogHandler backend;

    /** Constructor for use by subclasses. */
    public FluentLoggerBase(LogHandler backend) {
        Preconditions4.checkNotNull("backend", backend);
        this.backend = backend;
    }

    /** Report an error, from the logging framework, against a log record. */
    public static void reportLoggingError(String message, LogHandlerBase logData) {
        StringBuilder sb = new StringBuilder();
        DateFormat format = new SimpleDateFormat("");
        // Record time is kept in nanoseconds; dividing by 1,000,000 gives the milliseconds Date
        // expects, e.g. 2,500,000,000 ns becomes 2500 ms.
        Date date = new Date(logData.timestampNanos / 1000000);
        sb.append(format.format(date));
        sb.append(": logging error [");
        LogSiteInfo logSite = logData.logSite;
        // A record without a log site prints nothing; the failure message says log site data
        // cannot be requested before postProcess().
        if (logSite != null) {
            Locale locale = FormatDefaults.LOCALE;
            LogSiteFormatter.DEFAULT.appendLogSite(logSite, sb);
            sb.append("]: ").append(message);
            System.err.println(sb);
            System.err.flush();
        } else {
            Assertions.fail("cannot request log site information prior to postProcess()");
        }
    }

    /** Returns the logging API for the given level. */
    public abstract LogEntry atLevel(Level logLevel);

    /**
     * Whether a level is loggable is decided by the backend alone.
     */
    public final boolean isLoggable(Level level) {
        return backend.isLoggable(level);
    }

    public final LogEntry fine() {
        return atLevel(Level.FINE);
    }

    public final LogEntry finest() {
        return atLevel(Level.FINEST);
    }

    public final LogEntry info() {
        return atLevel(Level.INFO);
    }

    public final LogEntry atSevere() {
        return atLevel(Level.SEVERE);
    }

    public final LogEntry warning() {
        return atLevel(Level.WARNING);
    }
}

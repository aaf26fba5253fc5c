package unnamed;

import java.util.logging.Level;

/**
 * A log statement at one level: collects the cause and the log site, and on log hands itself to
 * the logger's backend. Whether a forced statement is made at all is the logger's choice.
 */
public abstract class LogHandlerBase implements LogEntry, LogData {
    public final Level level;
    public final long timestampNanos;
    public LogSiteInfo logSite;
    public Throwable cause;
    public String message;

    public LogHandlerBase(Level level, boolean forced) {
        this.level = level;
        this.timestampNanos = System.currentTimeMillis() * 1000000;
    }

    public abstract LogEntry self();

    public abstract FluentLoggerBase getLogger();

    @Override
    public final LogEntry withCause(Throwable cause) {
        this.cause = cause;
        return self();
    }

    @Override
    public final LogEntry withLogSite(String className, int lineNumber, String methodName, String sourceFile) {
        this.logSite = new LogSiteInfo(className, methodName, lineNumber);
        return self();
    }

    @Override
    public final void log(String message) {
        this.message = message;
        LogHandler backend = getLogger().backend;
        try {
            backend.log(this);
        } catch (RuntimeException e) {
            backend.handle(e, this);
        }
    }

    @Override
    public final Level getLevel() {
        return level;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final LogSiteInfo getLogSite() {
        return logSite;
    }
}

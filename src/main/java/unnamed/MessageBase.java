package unnamed;

/** A log statement for a disabled level: every call is ignored. */
public abstract class MessageBase implements LogEntry {
    @Override
    public final LogEntry withCause(Throwable cause) {
        return this;
    }

    @Override
    public final LogEntry withLogSite(String className, int lineNumber, String methodName, String sourceFile) {
        return this;
    }

    @Override
    public final void log(String message) {
    }
}

package unnamed;

/** One log statement being built: a cause and a log site may be added before it is logged. */
public interface LogEntry {
    LogEntry withCause(Throwable cause);

    LogEntry withLogSite(String className, int lineNumber, String methodName, String sourceFile);

    void log(String message);
}

package unnamed;

/** Where a log statement stands in the source. */
public final class LogSiteInfo {
    public final String className;
    public final String methodName;
    public final int lineNumber;

    public LogSiteInfo(String className, String methodName, int lineNumber) {
        this.className = className;
        this.methodName = methodName;
        this.lineNumber = lineNumber;
    }
}

/*
 * Appends a log site to a builder as text.
 */
package unnamed;

/** Writes a log site as class.method:line. */
public enum LogSiteFormatter {
    DEFAULT;

    public final void appendLogSite(LogSiteInfo logSite, StringBuilder out) {
        out.append(logSite.className.replace('/', '.')).append('.').append(logSite.methodName)
                .append(':').append(logSite.lineNumber);
    }
}

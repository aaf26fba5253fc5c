/*
 * Maps each log statement's level to an Android log priority and writes one line of text under a
 * fixed tag. The text is the log site, if any, then the message, then the cause's stack trace.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

/** Writes log statements to android.util.Log, tagged with the logger's simple class name. */
public final class AndroidLogHandler extends AndroidLoggingBackend {
    public final String tag;

    public AndroidLogHandler(String name) {
        super(name);
        String simpleName = name.substring(name.lastIndexOf('.') + 1);
        // The tag is the part after the last dot, cut to 23 characters: "a.b.ShortName" gives
        // "ShortName", and a name with no dot is used whole.
        this.tag = simpleName.length() > 23 ? simpleName.substring(0, 23) : simpleName;
    }

    @Override
    public void log(LogData data) {
        int level = data.getLevel().intValue();
        // SEVERE and up give ERROR, WARNING gives WARN, INFO gives INFO, and anything lower, such
        // as CONFIG or FINE, gives DEBUG.
        int priority = level >= Level.SEVERE.intValue() ? Log.ERROR
                : level >= Level.WARNING.intValue() ? Log.WARN
                : level >= Level.INFO.intValue() ? Log.INFO
                : Log.DEBUG;
        StringBuilder text = new StringBuilder();
        LogSiteInfo logSite = data.getLogSite();
        if (logSite != null) {
            LogSiteFormatter.DEFAULT.appendLogSite(logSite, text);
            text.append(": ");
        }
        text.append(data.getMessage());
        Throwable cause = data.getCause();
        if (cause != null) {
            text.append('\n').append(Log.getStackTraceString(cause));
        }
        Log.println(priority, tag, text.toString());
    }
}

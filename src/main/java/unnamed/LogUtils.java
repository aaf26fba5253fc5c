package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class LogUtils {

    /** Formats the message only when there are arguments to put into it. */
    public static String formatMessage(Throwable throwable, String messageTemplate, Object[] args) {
        // args must be non-null. With no throwable, any argument triggers formatting. With a
        // throwable, which is also the last argument, formatting needs at least two, so ("x",
        // [ex]) is returned as is.
        return (throwable == null && args.length > 0) || (args.length > 1)
                ? String.format(Locale.US, messageTemplate, args)
                : messageTemplate;
    }

    /**
     * Returns null for an empty array or when the last argument is not a Throwable.
     */
    public static Throwable extractThrowable(Object[] args) {
        Throwable throwable = null;

        // The throwable, if any, is the last argument.
        if (args.length != 0) {
            Object lastObj = args[args.length - 1];
            if (lastObj instanceof Throwable) {
                throwable = ((Throwable) lastObj);
            }
        }
        return throwable;
    }

    /** Logs an INFO message under the tag prefixed with "cr_". */
    public static void logInfo(String tag, String messageTemplate, Object... args) {
        Throwable throwable = extractThrowable(args);
        String message = formatMessage(throwable, messageTemplate, args);
        String cat = "cr_".concat(tag);

        if (throwable != null) {
            // The throwable stays in args too. String.format ignores extra arguments.
            Log.i(cat, message, throwable);
        } else {
            Log.i(cat, message);
        }
    }
}

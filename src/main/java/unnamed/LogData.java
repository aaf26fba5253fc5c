package unnamed;

import java.util.logging.Level;

/** What a backend reads from a log statement. */
public interface LogData {
    Level getLevel();

    String getMessage();

    Throwable getCause();

    LogSiteInfo getLogSite();
}

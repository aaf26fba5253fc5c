/*
 * Receives log records and events, each with an optional throwable, message object and format
 * arguments. The two default methods forward to the full forms with the throwable and message
 * object set to null.
 */
package unnamed;

public interface LogSink {
    void recordEvent(ConfigMessage2 configMessage, ClickTarget clickTarget, Throwable throwable, ObjectMessage objectMessage, String message, Object... args);

    void recordLog(LogType logType, ClickTarget clickTarget, Throwable throwable, ObjectMessage objectMessage, String message, Object... args);

    default void log(LogType logType, ClickTarget clickTarget, String message, Object... args) {
        recordLog(logType, clickTarget, null, null, message, args);
    }

    default void logEvent(ConfigMessage2 configMessage, ClickTarget clickTarget, String message, Object... args) {
        recordEvent(configMessage, clickTarget, null, null, message, args);
    }
}

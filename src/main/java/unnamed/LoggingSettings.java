/*
 * Read-only logging configuration: an account name, a client instance id and two enable flags. The
 * default rootEventId throws NullPointerException unless an implementation overrides it.
 */
package unnamed;

public interface LoggingSettings {
    String accountName();

    String clientInstanceId();

    boolean loggingEnabled();

    default byte[] rootEventId() {
        throw null;
    }

    boolean viewActionsEnabled();
}

package unnamed;

/**
 * Told of a failure while a handed-on session is installed, before the caller rethrows it and
 * puts the previous session back. No session in this program keeps failures, so it records none.
 */
public abstract class ExceptionHandler {
    public static void handle(Throwable throwable) {
    }
}

package unnamed;

/** Logger for failures of futures' listeners. */
public final class FailureLogger {
}

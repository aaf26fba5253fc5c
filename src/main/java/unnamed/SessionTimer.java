package unnamed;

/** The share session's timer: holds the clock the session is timed on. */
public final class SessionTimer {
    public final TimeSource clock;

    public SessionTimer(TimeSource clock) {
        this.clock = clock;
    }
}

package unnamed;

/** Stand-in for the sharing back end's session timer: times the session on the given clock. */
public final class SessionTimer {
    public final TimeSource clock;

    public SessionTimer(TimeSource clock) {
        this.clock = clock;
    }
}

package unnamed;

/** A thread's tracing state: the session that the thread's work currently runs in. */
public final class Subscription2 {
    public SessionProvider3 currentTrace;
}

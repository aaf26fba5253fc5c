package unnamed;

/** Keeps, per thread, the session that work started on that thread belongs to. */
public abstract class FutureSupport {
    private static final ThreadLocal<Subscription2> threadScope =
            ThreadLocal.withInitial(Subscription2::new);

    public static Subscription2 currentScope() {
        return threadScope.get();
    }

    /** Installs the session in the scope and returns the one it replaced, to be put back after. */
    public static SessionProvider3 swapSession(Subscription2 scope, SessionProvider3 session) {
        SessionProvider3 previous = scope.currentTrace;
        scope.currentTrace = session;
        return previous;
    }
}

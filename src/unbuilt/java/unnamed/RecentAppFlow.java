/*
 * Value type whose equality, hash and text form all use appFlow and loggedTimeNanos.
 */
package unnamed;

/**
 * Value pairing an app flow with the time at which it was logged, in nanoseconds.
 */
public final class RecentAppFlow {
    public AppFlow appFlow;
    public long loggedTimeNanos;

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (o instanceof RecentAppFlow) {
                RecentAppFlow other = (RecentAppFlow) o;
                // A null appFlow makes this throw NullPointerException, as in hashCode.
                if (appFlow.equals(other.appFlow) && loggedTimeNanos == other.loggedTimeNanos) {
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The flow's hash is XORed with 1000003 and multiplied by it; overflow wraps silently.
        int hashCode = (appFlow.hashCode() ^ 1000003) * 1000003;
        long timeNanos = loggedTimeNanos;
        // Folds the 64-bit time into 32 bits; for example, 0x1_00000002 becomes 2 ^ 1 = 3.
        int timeHash = (int) (timeNanos ^ (timeNanos >>> 32));
        return timeHash ^ hashCode;
    }

    @Override
    public final String toString() {
        AppFlow flow = appFlow;
        long timeNanos = loggedTimeNanos;
        return "RecentAppFlow{appFlow=" + flow + ", loggedTimeNanos=" + timeNanos + "}";
    }
}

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
                RecentAppFlow ecoFlow = (RecentAppFlow) o;
                if (appFlow.equals(ecoFlow.appFlow) && loggedTimeNanos == ecoFlow.loggedTimeNanos) {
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
        int hashCode = (appFlow.hashCode() ^ 1000003) * 1000003;
        long foot = loggedTimeNanos;
        int hand = (int) (foot ^ (foot >>> 32));
        return hand ^ hashCode;
    }

    @Override
    public final String toString() {
        AppFlow gov = appFlow;
        long gork = loggedTimeNanos;
        return "RecentAppFlow{appFlow=" + gov + ", loggedTimeNanos=" + gork + "}";
    }
}

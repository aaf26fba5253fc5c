/*
 * Wraps another h2t and passes each overridden call straight to it with the same arguments,
 * returning the result unchanged. Subclasses may override b, f, k, m and n to change those
 * answers, while a, c, e, h and j are final and always report what the wrapped timeline reports.
 */
package unnamed;

public abstract class ForwardingTimeline extends h2t {
    /**
     * Set once in the constructor and never replaced; every delegated call goes to this instance,
     * so it must be non-null before any method is used.
     */
    public final h2t timeline;

    public ForwardingTimeline(h2t timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int a(boolean shuffled) {
        return timeline.a(shuffled);
    }

    @Override
    public int b(Object periodUid) {
        return timeline.b(periodUid);
    }

    @Override
    public final int c(boolean shuffled) {
        return timeline.c(shuffled);
    }

    @Override
    public final int e(int windowIndex, int repeatMode, boolean shuffled) {
        return timeline.e(windowIndex, repeatMode, shuffled);
    }

    @Override
    public w1t f(int periodIndex, w1t period, boolean setIds) {
        return timeline.f(periodIndex, period, setIds);
    }

    @Override
    public final int h() {
        return timeline.h();
    }

    @Override
    public final int j(int windowIndex, int repeatMode, boolean shuffled) {
        return timeline.j(windowIndex, repeatMode, shuffled);
    }

    @Override
    public Object k(int windowIndex) {
        return timeline.k(windowIndex);
    }

    @Override
    public g2t m(int windowIndex, g2t window, long defaultPositionProjectionUs) {
        return timeline.m(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public int n() {
        return timeline.n();
    }
}

/*
 * Timeline wrapper that always reports one window. Each window comes from the wrapped timeline
 * with k and m replaced, and each period comes from it with c set to 0.
 */
package unnamed;

public final class TimelineWrapper extends i4b {
    public final SeekablePlayerWrapper wrapper;

    public TimelineWrapper(SeekablePlayerWrapper wrapper, n4t timeline) {
        super(timeline);
        this.wrapper = wrapper;
    }

    @Override
    public final int n() {
        return 1;
    }

    @Override
    public final m4t m(int windowIndex, m4t window, long offset) {
        n4t timeline = this.e;
        m4t result = timeline.m(windowIndex, window, offset);
        // The result of TimelineDurations.convert for the player's K is multiplied by 1000 and
        // stored in k. m is set to one less than the wrapped timeline's h.
        result.k = TimelineDurations.convert(this.wrapper.player.K()) * 1000L;
        result.m = timeline.h() - 1;
        return result;
    }

    @Override
    public final c4t f(int periodIndex, c4t period, boolean flag) {
        c4t result = this.e.f(periodIndex, period, flag);
        // c is reset to 0 on every period returned, whatever value the wrapped timeline gave it.
        result.c = 0;
        return result;
    }

}

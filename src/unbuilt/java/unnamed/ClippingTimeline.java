package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

/**
 * Exposes only the [startUs, endUs] slice of a timeline, which must report h() == 1.
 * Long.MIN_VALUE as end means "up to the end of the window".
 */
public final class ClippingTimeline extends ForwardingTimeline {
    public final long durationUs;
    public final long endUs;
    public final boolean isDynamic;
    public final long startUs;

    public ClippingTimeline(Timeline timeline, long j, long j2, boolean z) throws ClippingMediaSource$IllegalClippingException {
        super(timeline);
        boolean z2 = false;
        // An explicit end earlier than the start is rejected; a Long.MIN_VALUE end skips this
        // check.
        if (j2 != Long.MIN_VALUE && j2 < j) {
            throw new ClippingMediaSource$IllegalClippingException(2, j, j2);
        }
        if (timeline.h() != 1) {
            throw new ClippingMediaSource$IllegalClippingException(0);
        }
        m4t window = timeline.getWindow(0, new m4t(), 0L);
        long max = Math.max(0L, j);
        // A nonzero start is allowed only when z is set or window flag i or f is true.
        if (!z && !window.i && max != 0 && !window.f) {
            throw new ClippingMediaSource$IllegalClippingException(1);
        }
        long end = j2 == Long.MIN_VALUE ? window.k : Math.max(0L, j2);
        long j3 = window.k;
        // Clamping only happens when window.k is not -9223372036854775807. Example: k=10_000_000,
        // j=2_000_000, j2=Long.MIN_VALUE gives start 2_000_000, end 10_000_000, durationUs
        // 8_000_000.
        if (j3 != -9223372036854775807L) {
            if (end > j3) {
                end = j3;
            }
            if (max > end) {
                max = end;
            }
        }
        this.startUs = max;
        this.endUs = end;
        long j4 = this.endUs;
        this.durationUs = j4 != -9223372036854775807L ? j4 - max : -9223372036854775807L;
        // The clip stays dynamic only if window.g is set and the clip reaches the window end: the
        // end is the sentinel, or it equals window.k.
        if (window.g) {
            long j5 = this.endUs;
            if (j5 == -9223372036854775807L || (j3 != -9223372036854775807L && j5 == j3)) {
                z2 = true;
            }
        }
        this.isDynamic = z2;
    }

    @Override
    public final c4t getPeriod(int i, c4t period, boolean z) {
        // Always reads period 0, whatever i is.
        this.timeline.getPeriod(0, period, z);
        long j = period.e;
        if (j == -9223372036854775807L) {
            j = period.d;
            period.e = j;
        }
        // Example: period.f=0, startUs=2_000_000 gives -2_000_000, so the reported duration is
        // durationUs + 2_000_000.
        long j2 = period.f - this.startUs;
        long j3 = this.durationUs;
        period.i(period.a, period.b, 0, j3 != -9223372036854775807L ? j3 - j2 : -9223372036854775807L, j2, lp.f, period.g, j);
        return period;
    }

    @Override
    public final m4t getWindow(int i, m4t timelineWindow, long j) {
        // Always reads window 0 with position 0; the j argument is not used.
        this.timeline.getWindow(0, timelineWindow, 0L);
        long j2 = timelineWindow.n;
        long j3 = this.startUs;
        timelineWindow.n = j2 + j3;
        timelineWindow.k = this.durationUs;
        timelineWindow.g = this.isDynamic;
        long j4 = timelineWindow.j;
        // j is clamped into [startUs, endUs], then made relative to startUs. Example: j=1_000_000,
        // start 2_000_000 gives 0.
        if (j4 != -9223372036854775807L) {
            j2 = Math.max(j4, j3);
            timelineWindow.j = j2;
            long j5 = this.endUs;
            timelineWindow.j = (j5 != -9223372036854775807L ? Math.min(j2, j5) : j2) - j3;
        }
        j3 = lju.P(j3);
        j4 = timelineWindow.c;
        if (j4 != -9223372036854775807L) {
            timelineWindow.c = j4 + j3;
        }
        j4 = timelineWindow.d;
        if (j4 != -9223372036854775807L) {
            timelineWindow.d = j4 + j3;
        }
        return timelineWindow;
    }
}

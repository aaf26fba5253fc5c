/*
 * Wraps a one-window timeline and shows only a clipped span of it, in microseconds. The
 * constructor validates the clip, clamps it to the window duration and stores startUs, endUs,
 * durationUs and isDynamic. getPeriod and getWindow then read period or window 0 from the wrapped
 * timeline and shift or shorten its values using those stored bounds. The value
 * -9223372036854775807L is a sentinel that computations skip and pass through, and a clipEndUs of
 * Long.MIN_VALUE means the clip runs to the window's end.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

public final class ClippingTimeline extends ForwardingTimeline {
    public final long durationUs;
    public final long endUs;
    public final boolean isDynamic;
    public final long startUs;

    /**
     * Throws IllegalClippingException with reason 2 when a set end precedes the start, reason 0
     * when the wrapped timeline's h() is not 1, and reason 1 for a disallowed nonzero start.
     */
    public ClippingTimeline(Timeline timeline, long clipStartUs, long clipEndUs, boolean allowNonzeroStart) throws ClippingMediaSource$IllegalClippingException {
        super(timeline);
        boolean isDynamicClip = false;
        if (clipEndUs != Long.MIN_VALUE && clipEndUs < clipStartUs) {
            throw new ClippingMediaSource$IllegalClippingException(2, clipStartUs, clipEndUs);
        }
        if (timeline.h() != 1) {
            throw new ClippingMediaSource$IllegalClippingException(0);
        }
        m4t window = timeline.getWindow(0, new m4t(), 0L);
        // A negative start is raised to 0 before the nonzero-start check, so clipStartUs=-5 passes
        // even without allowNonzeroStart.
        long clippedStartUs = Math.max(0L, clipStartUs);
        // A nonzero start is allowed only when allowNonzeroStart is set or window flag i or f is
        // true.
        if (!allowNonzeroStart && !window.i && clippedStartUs != 0 && !window.f) {
            throw new ClippingMediaSource$IllegalClippingException(1);
        }
        long end = clipEndUs == Long.MIN_VALUE ? window.k : Math.max(0L, clipEndUs);
        long windowDurationUs = window.k;
        // Clamping only happens when window.k is not -9223372036854775807. Example: k=10_000_000,
        // clipStartUs=2_000_000, clipEndUs=Long.MIN_VALUE gives start 2_000_000, end 10_000_000,
        // durationUs 8_000_000.
        if (windowDurationUs != -9223372036854775807L) {
            if (end > windowDurationUs) {
                end = windowDurationUs;
            }
            if (clippedStartUs > end) {
                clippedStartUs = end;
            }
        }
        this.startUs = clippedStartUs;
        this.endUs = end;
        long clippedEndUs = this.endUs;
        // durationUs stays the sentinel when end is the sentinel, otherwise it is end minus the
        // clamped start.
        this.durationUs = clippedEndUs != -9223372036854775807L ? clippedEndUs - clippedStartUs : -9223372036854775807L;
        // isDynamic is true only when the window's g flag is set and the clip runs to the window's
        // end; e.g. k=10_000_000 with clipEndUs=8_000_000 gives end 8_000_000, which differs from
        // k, so the clip is not dynamic.
        if (window.g) {
            long finalEndUs = this.endUs;
            if (finalEndUs == -9223372036854775807L || (windowDurationUs != -9223372036854775807L && finalEndUs == windowDurationUs)) {
                isDynamicClip = true;
            }
        }
        this.isDynamic = isDynamicClip;
    }

    @Override
    public final c4t getPeriod(int periodIndex, c4t period, boolean setIds) {
        // Always reads period 0, whatever periodIndex is.
        this.timeline.getPeriod(0, period, setIds);
        // A sentinel period.e is replaced by period.d and written back before the period is
        // rewritten.
        long j = period.e;
        if (j == -9223372036854775807L) {
            j = period.d;
            period.e = j;
        }
        // positionInClipUs is period.f less startUs; e.g. f=0, startUs=2_000_000 and
        // durationUs=8_000_000 give a position of -2_000_000 and a passed duration of 8_000_000 -
        // (-2_000_000) = 10_000_000.
        long positionInClipUs = period.f - this.startUs;
        long clipDurationUs = this.durationUs;
        period.i(period.a, period.b, 0, clipDurationUs != -9223372036854775807L ? clipDurationUs - positionInClipUs : -9223372036854775807L, positionInClipUs, lp.f, period.g, j);
        return period;
    }

    @Override
    public final m4t getWindow(int windowIndex, m4t timelineWindow, long defaultPositionProjectionUs) {
        // Always reads window 0 with position 0; the defaultPositionProjectionUs argument is not
        // used.
        this.timeline.getWindow(0, timelineWindow, 0L);
        // Shifts window.n forward by startUs and replaces k and g with the clip's duration and
        // dynamic flag.
        long j2 = timelineWindow.n;
        long j3 = this.startUs;
        timelineWindow.n = j2 + j3;
        timelineWindow.k = this.durationUs;
        timelineWindow.g = this.isDynamic;
        // A known j is clamped into [startUs, endUs], skipping the upper bound when endUs is the
        // sentinel, then made relative to startUs; e.g. j=1_000_000, startUs=2_000_000,
        // endUs=10_000_000 gives 0.
        long j4 = timelineWindow.j;
        if (j4 != -9223372036854775807L) {
            j2 = Math.max(j4, j3);
            timelineWindow.j = j2;
            long j5 = this.endUs;
            timelineWindow.j = (j5 != -9223372036854775807L ? Math.min(j2, j5) : j2) - j3;
        }
        // startUs, converted by lju.P, is added to c and d only where each is not the sentinel.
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

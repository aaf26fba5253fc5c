/*
 * RangeReader subclass that adds nothing; its constructor forwards the time mapper, handle
 * factory, range and stream bounds, track type and index unchanged.
 */
package unnamed;

public final class TimedSample2 extends RangeReader {
    public TimedSample2(TimeMapper timeMapper, HandleFactory handleFactory, long rangeStartOffsetUs, long rangeEndOffsetUs, long streamStartTimeUs, long streamEndTimeUs, long trackType, int trackIndex) {
        super(timeMapper, handleFactory, rangeStartOffsetUs, rangeEndOffsetUs, streamStartTimeUs, streamEndTimeUs, trackType, trackIndex);
    }
}

/*
 * Reports a fixed duration, position and window index. It delegates the default position, seek
 * points and seekability to a LinearInterpolatedCdf, and maps times to period positions through
 * that curve's parallel keys and values.
 */
package unnamed;

public final class WindowTimeline implements SeekableTimeline {
    public LinearInterpolatedCdf period;
    public long durationUs;
    public long positionUs;
    public int windowIndex;

    @Override
    public final long getDefaultPositionUs() {
        return this.period.total;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        return this.period.getSeekPoints(timeUs);
    }

    @Override
    public final long getPositionUs() {
        return this.positionUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.period.isSeekable();
    }

    @Override
    public final long getPeriodPosition(long timeUs) {
        LinearInterpolatedCdf period = this.period;
        LongList values = period.values;
        // An empty value list gives -9223372036854775807. Otherwise the index that
        // AdConstants.floorIndex finds for timeUs among period.keys selects the value, so keys and
        // values are read in parallel.
        return values.size == 0 ? -9223372036854775807L : values.get(AdConstants.floorIndex(period.keys, timeUs));
    }

    @Override
    public final int getWindowIndex() {
        return this.windowIndex;
    }
}

/*
 * Seek map that turns a time in microseconds into file positions using a chunk table of timestamps
 * (in the stream's timescale) and byte offsets, each offset shifted by a fixed data offset.
 * getFrame returns the floor entry and, unless that entry is exact or last, the following entry as
 * a second seek point to bracket the target.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SeekableSource {
    public final long dataOffset;
    public final StreamMetadata index;

    public ChunkIndexSeekMap(StreamMetadata chunkIndex, long dataOffset) {
        this.index = chunkIndex;
        this.dataOffset = dataOffset;
    }

    @Override
    public final SeekPointPair getFrame(long timeUs) {
        StreamMetadata index = this.index;
        ChunkTable table = index.table;
        long[] times = table.timesUs;
        long[] offsets = table.positions;

        // Converts microseconds to timescale units, then clamps to 0..frameCount-1; e.g. timescale
        // 1000 and 2,500,000 us gives 2500.
        long timeInRange = AdConstants.clamp(index.timescale * timeUs / 1_000_000L, 0, index.frameCount - 1);
        int floorIndex = AdConstants.binarySearchFloor(times, timeInRange, false);

        long foundTimeUs;
        long foundPositionInFile;
        // A floor index of -1 means no table entry at or before the target, so the first point
        // falls back to time 0 and offset 0 (plus dataOffset).
        if (floorIndex == -1) {
            foundTimeUs = 0;
            foundPositionInFile = 0;
        } else {
            foundTimeUs = times[floorIndex];
            foundPositionInFile = offsets[floorIndex];
        }

        long scaledTimeUs = foundTimeUs * 1_000_000L / index.timescale;
        TimeUsPosition firstPoint = new TimeUsPosition(scaledTimeUs, foundPositionInFile + dataOffset);

        // A single point is returned when the floor time, converted back to microseconds, equals
        // the request exactly or when the floor is the last entry, since there is no next entry to
        // bracket with.
        return (scaledTimeUs == timeUs || floorIndex == times.length - 1)
                ? new SeekPointPair(firstPoint, firstPoint)
                : new SeekPointPair(
                firstPoint,
                new TimeUsPosition(
                        times[floorIndex + 1] * 1_000_000L / index.timescale,
                        offsets[floorIndex + 1] + dataOffset));
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long getDurationMicros() {
        return index.durationMicros();
    }
}

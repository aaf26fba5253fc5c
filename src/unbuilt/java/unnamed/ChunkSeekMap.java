/*
 * Answers seek queries from per-track arrays of times and byte offsets, held in two SparseArrays
 * keyed by track id. getSeekPoints delegates to the per-track lookup using the default track. That
 * lookup falls back when a track is missing and otherwise picks one entry via
 * ArraySearch.binarySearchFloor. Both points in the returned pair are always the same position.
 */
package unnamed;

import android.util.SparseArray;

public final class ChunkSeekMap implements TrackSeekMap {
    public int defaultTrackId;
    public long durationUs;
    public long fallbackOffset;
    public SparseArray offsetsByTrack;
    public SparseArray timesByTrack;

    @Override
    public final SeekPointPair getSeekPointsForTrack(int i, long j) {
        int defaultTrackId = this.defaultTrackId;
        SparseArray timesByTrack = this.timesByTrack;
        long[] times = (long[]) timesByTrack.get(i);
        SparseArray offsetsByTrack = this.offsetsByTrack;
        long[] offsets = (long[]) offsetsByTrack.get(i);
        // Fall back to the default track, then to the first known track.
        if (times == null || offsets == null) {
            times = (long[]) timesByTrack.get(defaultTrackId);
            offsets = (long[]) offsetsByTrack.get(defaultTrackId);
            if (times == null || offsets == null) {
                times = (long[]) timesByTrack.valueAt(0);
                offsets = (long[]) offsetsByTrack.valueAt(0);
            }
        }
        SeekPointPair seekPoints;
        // A query before the first time, or an empty time table, maps to time 0 at fallbackOffset.
        if (times.length != 0 && j >= times[0]) {
            int index = ArraySearch.binarySearchFloor(times, j, true);
            TimePosition position;
            seekPoints = new SeekPointPair(position = new TimePosition(times[index], offsets[index]), position);
        } else {
            TimePosition position;
            seekPoints = new SeekPointPair(position = new TimePosition(0L, this.fallbackOffset), position);
        }
        return seekPoints;
    }

    @Override
    public final SeekPointPair getSeekPoints(long j) {
        return getSeekPointsForTrack(this.defaultTrackId, j);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final boolean containsTrack(int i) {
        int indexOfKey = this.timesByTrack.indexOfKey(i);
        // indexOfKey is negative when the key is absent, and inverting then shifting keeps only
        // the sign. Index 2 gives ~2 = -3, so 1 (true); index -1 gives ~(-1) = 0, so false.
        return ((~indexOfKey) >>> 31) != 0;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}

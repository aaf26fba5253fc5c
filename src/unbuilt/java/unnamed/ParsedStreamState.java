/*
 * Mutable holder of parsing state: flags, two SparseArray tables, a sample table, raw bytes,
 * counters, offsets, and current and next runs. It holds no logic, so fields start at Java's zero,
 * false and null defaults.
 */
package unnamed;

import android.util.SparseArray;

public final class ParsedStreamState {
    public not source;
    public boolean hasBody;
    public boolean hasHeader;
    public SparseArray trackRuns;
    public SparseArray trackSizes;
    public TrackTable sampleTable;
    public byte[] rawData;
    public int sampleCount;
    public int chunkCount;
    public long startOffset;
    public boolean isEncrypted;
    public long endOffset;
    public TrackRun currentRun;
    public TrackRun nextRun;
    public boolean isFinished;
    public long lastTimeUs;
    public long lastOffset;
    public boolean isLastChunk;
    public boolean isSeekable;
}

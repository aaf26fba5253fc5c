/*
 * Reports a seekable source that is always ready and answers every seek with one point built from
 * the requested time.
 */
package unnamed;

public final class StartOnlySeekableSource implements SeekableSource {
    @Override
    public final SeekResult getFrame(long j) {
        // For a request of 5000000, both halves of the result are the same point built from
        // 5000000 and 0.
        SeekPoint seekPoint = new SeekPoint(j, 0L);
        return new SeekResult(seekPoint, seekPoint);
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long getDurationMicros() {
        // A fixed negative constant, not a measured length.
        return -9223372036854775807L;
    }
}

/*
 * Source wrapper that reads its duration from the owner's durationUs on each call, not from the
 * wrapped source.
 */
package unnamed;

public final class TabTimestampSource extends BaseSource {
    public final ReleaseCallback owner;

    public TabTimestampSource(ReleaseCallback releaseCallback, SeekableSource seekableSource) {
        super(seekableSource);
        this.owner = releaseCallback;
    }

    @Override
    public final long getDurationMicros() {
        return this.owner.durationUs;
    }
}

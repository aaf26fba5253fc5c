/*
 * Value object for an MP4 track reference: a reference type and an immutable list of track ids,
 * both used for equality and hashing.
 */
package unnamed;

public final class Mp4TrackReference implements MediaMetadataItem {
    public int referenceType;
    public ImmutableList3 trackIds;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Mp4TrackReference)) {
                return false;
            }

            Mp4TrackReference other = (Mp4TrackReference) o;
            return this.referenceType == other.referenceType && this.trackIds.equals(other.trackIds);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so this is the usual 17/31 scheme; type 0 with a list hash of 1 gives
        // 527 * 31 + 1 = 16338.
        return (527 + this.referenceType) * 31 + this.trackIds.hashCode();
    }

    @Override
    public final String toString() {
        // The type prints as a four-character code via BoxTypes.toFourCc.
        return "Mp4TrackReference: type=" + BoxTypes.toFourCc(this.referenceType) + ", trackIds=" + this.trackIds;
    }
}

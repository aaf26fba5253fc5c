/*
 * Immutable description of one media period: its id, its start, requested content and end
 * positions, its duration, and flags for timeline end, finality and ads before or after it. Each
 * with-method builds a changed instance only when a value really differs, and otherwise returns
 * the same instance. equals and hashCode both leave out requestedContentPositionUs.
 */
package unnamed;

public final class MediaPeriodInfo {
    public final PeriodId id;
    public final long startPositionUs;
    public final long requestedContentPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final boolean isLastInTimeline;
    public final boolean isFinal;
    public final boolean hasPrecedingAds;

    public MediaPeriodInfo(PeriodId id, long startPositionUs, long requestedContentPositionUs, long endPositionUs, long durationUs, boolean isLastInTimeline, boolean isFinal, boolean hasPrecedingAds, boolean hasFollowingAds) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isLastInTimeline = isLastInTimeline;
        this.isFinal = isFinal;
        this.hasPrecedingAds = hasPrecedingAds;
        this.hasFollowingAds = hasFollowingAds;
    }

    public final boolean hasFollowingAds;

    /**
     * Returns this when the end position is unchanged; otherwise returns a new info that differs
     * only in endPositionUs.
     */
    public final MediaPeriodInfo withEndPositionUs(long endPositionUs) {
        if (endPositionUs != this.endPositionUs) {
            boolean hasPrecedingAds = this.hasPrecedingAds;
            boolean hasFollowingAds = this.hasFollowingAds;
            return new MediaPeriodInfo(id, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs, isLastInTimeline, isFinal, hasPrecedingAds, hasFollowingAds);
        }
        return this;
    }

    /**
     * A new instance is built when either position differs; passing both current values returns
     * this.
     */
    public final MediaPeriodInfo withPositions(long startPositionUs, long requestedContentPositionUs) {
        if (startPositionUs != this.startPositionUs || requestedContentPositionUs != this.requestedContentPositionUs) {
            boolean hasPrecedingAds = this.hasPrecedingAds;
            boolean hasFollowingAds = this.hasFollowingAds;
            return new MediaPeriodInfo(id, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs, isLastInTimeline, isFinal, hasPrecedingAds, hasFollowingAds);
        }
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other == null || MediaPeriodInfo.class != other.getClass()) {
                result = false;
            } else {
                MediaPeriodInfo that = (MediaPeriodInfo) other;
                // Two infos that differ only in requestedContentPositionUs are equal. id is
                // compared last and must be non-null here.
                if (startPositionUs == that.startPositionUs && endPositionUs == that.endPositionUs && durationUs == that.durationUs && isLastInTimeline == that.isLastInTimeline && isFinal == that.isFinal && hasPrecedingAds == that.hasPrecedingAds && hasFollowingAds == that.hasFollowingAds && id.equals(that.id)) {
                    return result;
                }
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits, so a startPositionUs of
        // 4294967301 (2^32 + 5) contributes 5. requestedContentPositionUs is left out here as it
        // is in equals, so equal infos hash alike.
        int result = 17;
        result = 31 * result + id.hashCode();
        result = 31 * result + (int) startPositionUs;
        result = 31 * result + (int) endPositionUs;
        result = 31 * result + (int) durationUs;
        result = 31 * result + (isLastInTimeline ? 1 : 0);
        result = 31 * result + (isFinal ? 1 : 0);
        result = 31 * result + (hasPrecedingAds ? 1 : 0);
        return 31 * result + (hasFollowingAds ? 1 : 0);
    }
}

package unnamed;

public final class TimelineState {
    public long durationUs;
    public float playbackSpeed;
    public float targetSpeed;
    public float speedAdjust;
    public long startPosition;
    public long currentTime;
    public long minTime;
    public long maxTime;
    public long targetTime;
    public long targetTimeOffset;
    public long lastUpdateTime;
    public long lastSeekTime;
    public long lastPlayTime;
    public long lastSyncTime;

    public final void clampPosition() {
        long j;
        long j2 = this.targetTime;
        if (j2 != -9223372036854775807L) {
            j = this.targetTimeOffset;
            // Without an explicit offset, clamp the target time between the min and max times
            if (j == -9223372036854775807L) {
                long j3 = this.minTime;
                if (j3 != -9223372036854775807L && j2 < j3) {
                    j2 = j3;
                }
                j = this.maxTime;
                if (j == -9223372036854775807L || j2 <= j) {
                    j = j2;
                }
            }
        } else {
            j = -9223372036854775807L;
        }
        if (this.currentTime != j) {
            this.currentTime = j;
            this.lastSyncTime = j;
            this.lastSeekTime = -9223372036854775807L;
            this.lastPlayTime = -9223372036854775807L;
            this.lastUpdateTime = -9223372036854775807L;
        }
    }
}

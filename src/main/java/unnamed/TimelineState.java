/*
 * Mutable playback timeline fields, where -9223372036854775807L serves as the sentinel for an
 * unset time. clampPosition derives currentTime from the target time and its bounds. When
 * currentTime changes, the sync time follows it and the seek, play and update timestamps are reset
 * to the sentinel.
 */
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

    /**
     * Uses targetTimeOffset as it is when set; otherwise clamps targetTime into minTime..maxTime,
     * skipping any bound that is unset. For example, target 5000 with min 1000 and max 3000 gives
     * 3000, and target 500 with min 1000 gives 1000. An unset target makes the result unset, and
     * the fields are written only when the result differs from currentTime.
     */
    public final void clampPosition() {
        long newTime;
        long target = this.targetTime;
        if (target != -9223372036854775807L) {
            newTime = this.targetTimeOffset;
            // Without an explicit offset, clamp the target time between the min and max times
            if (newTime == -9223372036854775807L) {
                long min = this.minTime;
                if (min != -9223372036854775807L && target < min) {
                    target = min;
                }
                newTime = this.maxTime;
                if (newTime == -9223372036854775807L || target <= newTime) {
                    newTime = target;
                }
            }
        } else {
            newTime = -9223372036854775807L;
        }
        if (this.currentTime != newTime) {
            this.currentTime = newTime;
            this.lastSyncTime = newTime;
            this.lastSeekTime = -9223372036854775807L;
            this.lastPlayTime = -9223372036854775807L;
            this.lastUpdateTime = -9223372036854775807L;
        }
    }
}

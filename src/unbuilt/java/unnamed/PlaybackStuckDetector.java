/*
 * Watches for a player that stays in a watched state while nothing changes. Each checkStuck call
 * compares a snapshot of period uid, ad indices, position and buffered time with the previous one.
 * Once the snapshot has stayed identical for stuckThresholdMs, it reports a StuckPlayerException
 * through the reporter's listener. Any change restarts the timer and schedules message 1 on the
 * shared handler, and leaving the watched state cancels that message.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.util.StuckPlayerException;
import androidx.media3.exoplayer.ExoPlaybackException;

import java.util.Objects;

public final class PlaybackStuckDetector {
    public int stuckThresholdMs;
    public Object lastPeriodUid;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionMs;
    public long lastBufferedMs;
    public boolean isTracking;
    public long trackingStartMs;
    public StuckDetectionContext holder;

    public final void checkStuck() {
        int thresholdMs = this.stuckThresholdMs;
        StuckDetectionContext holder = this.holder;
        MessagePoolHandler periodicChecks = holder.messageHandler;
        PlaybackPlayer player = holder.player;
        // Only playback state 2 is watched, and only with playWhenReady set and no suppression
        // reason.
        if (player.getPlaybackState() == 2 && player.getPlayWhenReady() && player.getSuppressionReason() == 0) {

            Object periodUid = null;
            PlaybackTimeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                periodUid = timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
            }
            int windowIndex = player.getCurrentAdGroupIndex();
            int periodIndex = player.getCurrentAdIndex();
            long positionMs = player.getContentPosition();
            // Content position 10000 and current position 4000 give an offset of 6000; with 8000
            // total buffered, bufferedMs is 2000. Both steps clamp at 0.
            long bufferedMs = Math.max(0L, positionMs - player.getCurrentPosition());
            bufferedMs = Math.max(0L, player.getTotalBufferedDuration() - bufferedMs);
            // Outside an ad (index -1), the position is made relative to the period by subtracting
            // the period's offset in the window.
            if (periodUid != null && windowIndex == -1) {

                positionMs = positionMs - AdConstants.microsToMillis(timeline.getPeriodByUid(periodUid, holder.period).positionInWindowUs);
            }

            holder.clock.getClass();
            long currentTimeMs = SystemClock.elapsedRealtime();
            if (this.isTracking
                    && Objects.equals(periodUid, this.lastPeriodUid)
                    && windowIndex == this.lastWindowIndex
                    && periodIndex == this.lastPeriodIndex
                    && positionMs == this.lastPositionMs
                    && bufferedMs == this.lastBufferedMs) {

                // With a threshold of 10000 and tracking started at 5000, a check at 15000
                // reports.
                if (currentTimeMs - this.trackingStartMs >= thresholdMs) {

                    StuckPlayerReporter controllerHolder = holder.reporter;
                    StuckPlayerException stuckError = new StuckPlayerException(1, thresholdMs);
                    controllerHolder.listener.onPlayerError(new ExoPlaybackException(2, stuckError, 1003));
                }
            } else {

                this.isTracking = true;
                this.trackingStartMs = currentTimeMs;
                this.lastPeriodUid = periodUid;
                this.lastWindowIndex = windowIndex;
                this.lastPeriodIndex = periodIndex;
                this.lastPositionMs = positionMs;
                this.lastBufferedMs = bufferedMs;

                // Clears any pending message 1 before scheduling a new one thresholdMs later.
                periodicChecks.removeMessages(1);
                periodicChecks.handler.sendEmptyMessageDelayed(1, thresholdMs);
            }
        } else {

            if (this.isTracking) {
                periodicChecks.removeMessages(1);
            }
            this.isTracking = false;
        }
    }
}

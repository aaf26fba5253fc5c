/*
 * A Runnable whose type byte picks one of three jobs for its owner and payload fields. Type 0
 * seeks a player controller to the payload duration added to a base from
 * TimelineDurations.sumFirstWindows. Type 1 passes the duration to setPosition. Any other type
 * folds a batched playback update into a DeviceIdOwner and applies it only once the owner's
 * pending count reaches zero.
 */
package unnamed;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public final class PlaybackUpdateTask implements Runnable {
    public final byte type;
    public Object owner;
    public Object payload;

    public PlaybackUpdateTask(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        byte t = this.type;
        if (t != 0) {
            Object controllerObj = this.owner;
            if (t != 1) {
                DeviceIdOwner outer = (DeviceIdOwner) controllerObj;
                Accumulator update = (Accumulator) this.payload;
                // Updates count down by their total; the pending mode and flag survive partial
                // batches, so an enabled update's mode is still used when a later update completes
                // the count.
                int pending = outer.pendingUpdates -= update.total;
                if (update.enabled) {
                    outer.pendingMode = update.mode;
                    outer.hasPendingUpdate = true;
                }
                if (pending == 0) {
                    Timeline newTimeline = update.listener.timeline;
                    // Going from a non-empty timeline to an empty one resets the stored window
                    // index to -1 and the position to 0.
                    if (!outer.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        outer.currentWindowIndex = -1;
                        outer.currentPosition = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        // Assumes the timeline is an ArrayTimeline and that trackedValues has at
                        // least as many entries as it has items, since get(i) is indexed by the
                        // items.
                        List periodHolders = Arrays.asList(((ArrayTimeline) newTimeline).items);
                        periodHolders.size();
                        outer.trackedValues.size();
                        for (int i = 0; i < periodHolders.size(); i++) {
                            ((TrackedValue) outer.trackedValues.get(i)).tracker = (Timeline) periodHolders.get(i);
                        }
                    }
                    boolean isDiscontinuity = false;
                    int discontinuityWindowIndex = -1;
                    // Long.MIN_VALUE + 1, kept when no discontinuity is found.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (outer.hasPendingUpdate) {
                        boolean positionDiscontinuity = update.listener.timeline.isEmpty() && outer.playbackState.timeline.isEmpty();
                        boolean positionDiscontinuity2 = !update.listener.periodId.isSameAd(outer.playbackState.periodId) || update.listener.position != outer.playbackState.positionUs;
                        // A changed period or position is a discontinuity unless the old and new
                        // timelines are both empty.
                        isDiscontinuity = positionDiscontinuity2 && !positionDiscontinuity;
                        if (isDiscontinuity) {
                            discontinuityWindowIndex = outer.computeWindowIndex();
                            if (!update.listener.timeline.isEmpty() && !update.listener.periodId.isAd()) {
                                long positionUs = update.listener.position;
                                // Fills outer.period for the period of the new position
                                update.listener.timeline.getPeriodByUid(update.listener.periodId.periodUid, outer.period);
                                // Adds the period's offset in its window; e.g. position 2,000,000
                                // with positionInWindowUs 500,000 gives 2,500,000, while ads and
                                // empty timelines keep the raw position.
                                discontinuityPositionUs = positionUs + outer.period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = update.listener.position;
                            }
                        }
                    }
                    // Cleared before applying, so the next batch starts without a pending flag.
                    outer.hasPendingUpdate = false;
                    outer.applyPlaybackState(update.listener, 1, isDiscontinuity, outer.pendingMode, discontinuityPositionUs, discontinuityWindowIndex, false);
                }
            } else {
                ((PlayerController) controllerObj).setPosition((Duration) this.payload);
            }
        } else {
            PlayerController controller = (PlayerController) this.owner;
            Duration relativePositionMs = (Duration) this.payload;
            Timeline timeline = controller.player.getCurrentTimeline();
            int windowIndex = controller.player.getCurrentWindowIndex();
            // The base comes from the current window index and position; the payload's
            // milliseconds are added to it, and the sum is passed to seekTo.
            long absoluteStartTimeMs = TimelineDurations.sumFirstWindows(timeline, windowIndex, controller.player.getCurrentPosition());
            long targetPositionMs = absoluteStartTimeMs + relativePositionMs.toMillis();
            controller.seekTo(Duration.ofMillis(targetPositionMs));
        }
    }
}

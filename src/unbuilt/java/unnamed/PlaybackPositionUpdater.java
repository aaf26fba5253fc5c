/*
 * Kotlin function, applied to a playback session, that notifies the observer of a position update.
 * It then reconciles the playback state if the session's time changed during that notification.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlaybackPositionUpdater implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return a(p1);
    }

    public final Object a(Object p1) {
        PlaybackSession $this$apply = (PlaybackSession) p1;
        // The time is captured before the observer runs, so a change made inside the callback can
        // be detected.
        long $this$update = $this$apply.time;
        PlaybackObserver delegate = $this$apply.observer;

        if (delegate != null) {
            delegate.onEvent($this$apply, PlaybackEvent.POSITION_UPDATE, $this$apply.rate);
        }
        long target = $this$apply.time;
        if ($this$update != target) {
            PlaybackState state = $this$apply.state;
            if (state != null) {
                // A deadline beyond the new time resets the state; otherwise the state's position
                // moves to the new time.
                if (state.deadline > target) {
                    $this$apply.resetState();
                } else {
                    state.position = target;
                    if (state.pending == null) {
                        // With no pending step, remaining is (1 minus the curve value at 0) times
                        // the time, rounded; for example, a value of 0.25 and a time of 1000 give
                        // 750.
                        state.remaining = Rounding.roundToLong((1.0 - state.curve.valueAt(0)) * $this$apply.time);
                    }
                }
            } else if (target != 0L) {
                // With no state, a nonzero new time starts playback and a zero time does nothing.
                $this$apply.startPlayback();
            }
        }

        return UnitValue.INSTANCE;
    }
}

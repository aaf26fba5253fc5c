/*
 * Result callback that passes a playback status, together with the stored session and the status's
 * progress, to each listener of the player controller. It then starts or pauses the controller's
 * progress poller depending on whether the state matches 5. A failure is only logged.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaybackStateListener2 implements ResultCallback6 {
    public CallStateHolder playbackSession;
    public PlayerController player;

    @Override
    public final void onSuccess(Object obj) {
        handleState((PlaybackStatus) obj);
    }

    public final void handleState(PlaybackStatus playbackStatus) {
        PlayerController playerController = this.player;
        // Iterating a CopyOnWriteArrayList means listeners added or removed during these callbacks
        // do not disturb this pass.
        for (PlaybackListenerAdapter playbackListener : (CopyOnWriteArrayList<PlaybackListenerAdapter>) playerController.listeners) {
            CallStateHolder exoPlayerSession = this.playbackSession;
            playbackListener.onStateChanged2(playbackStatus.getState(), exoPlayerSession, playbackStatus.getPlayerProgress());
        }
        ProgressPoller playbackDurationListener = playerController.progressPoller;
        int playbackStateValue = playbackStatus.getState();
        // Every poller field read or written here is accessed under the poller's monitor, so the
        // check-then-act decision cannot interleave with other code that locks the poller.
        synchronized (playbackDurationListener) {
            // A stopped poller is left untouched whatever the state.
            if (!playbackDurationListener.stopped) {
                if (!BehaviorUtils.isState(playbackStateValue, 5)) {
                    // For a non-matching state, an existing poll future is dropped and paused is
                    // set; with no future, nothing changes.
                    if (playbackDurationListener.pollFuture != null) {
                        playbackDurationListener.paused = true;
                        playbackDurationListener.pollFuture = null;
                    }
                } else {
                    DelegatingFuture pendingFuture = playbackDurationListener.pollFuture;
                    // For the matching state, polling restarts only when there is no future or the
                    // previous one has finished, so a running poll is not started twice.
                    if (pendingFuture == null || pendingFuture.isDone()) {
                        playbackDurationListener.paused = false;
                        playbackDurationListener.startPolling();
                    }
                }
            }
        }
    }

    /**
     * A failure logs the cause at error level; no listener is notified and the poller is left as
     * it was.
     */
    @Override
    public final void onFailure(Throwable thr) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) PlayerController.logger.atError()).withCause(thr))
                .withLogSite("com/google/android/libraries/readaloud/audio/exoplayer/ExoPlayerImpl$2", 275, "onFailure",
                        "java/com/google/android/libraries/readaloud/audio/exoplayer/ExoPlayerImpl.java"))
                .log("Unable to determine playback state!");
    }
}

/*
 * Mirrors text-to-speech playback updates into the controller's PropertyModel and keeps its
 * listening-time counters. onPlaybackDataChanged writes duration, progress and position while the
 * model lacks HAS_DURATION, may report completion, and updates the timers when the playback state
 * changes. onMediaMetadataChanged copies the title and publisher. Both return early when the
 * controller has no current player.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PlaybackStateObserver implements PlaybackListener {
    public TtsPlaybackController controller;

    @Override // PlaybackListener
    public void onPlaybackDataChanged(PlaybackClock data) {
        PropertyModel model = this.controller.propertyModel;
        if (this.controller.currentPlayer == null) {
            return;
        }
        if (!model.i(PlaybackProperties.HAS_DURATION)) {
            model.r(PlaybackProperties.DURATION, data.totalDurationNanos());
            // Progress is a float fraction: a position of 30e9 ns in a duration of 120e9 ns gives
            // 0.25. A zero duration gives NaN or infinity instead of an exception.
            float absolutePositionNanos = ((float) data.absolutePositionNanos()) / ((float) data.totalDurationNanos());
            TtsPlaybackController ttsPlaybackController = this.controller;
            // While a restore is pending, progress and position are not written; only the duration
            // is.
            if (!ttsPlaybackController.pendingRestore) {
                model.n(PlaybackProperties.PROGRESS, absolutePositionNanos);
                model.r(PlaybackProperties.POSITION, data.absolutePositionNanos());
            }
            model.r(PlaybackProperties.DURATION, data.totalDurationNanos());
            FeatureState featureState = FeatureStateHolder.state;
            // Completion fires only when the feature flag is on, the duration is positive and the
            // position is at or past the end.
            if (FeatureFlags.map.isEnabled("FeedAudioOverviews") && data.totalDurationNanos() > 0 && data.absolutePositionNanos() >= data.totalDurationNanos()) {
                this.controller.onPlaybackCompleted();
            }
        }
        // speechRateIndex holds the last playback state seen here, so this block runs once for
        // each change of state.
        if (data.state() != this.controller.speechRateIndex) {
            this.controller.updatePlaybackState(data.state());
            // Entering state 5 stamps startPositionMs, and also listenedMs when highlighting is
            // active.
            if (data.state() == 5) {
                this.controller.startPositionMs = System.currentTimeMillis();
                if (this.controller.highlightingActive) {
                    this.controller.listenedMs = System.currentTimeMillis();
                }
            } else {
                TtsPlaybackController ttsPlaybackController2 = this.controller;
                // Any other new state adds the time elapsed since startPositionMs to
                // endPositionMs: a start of 1000 and a current time of 4000 add 3000.
                ttsPlaybackController2.endPositionMs = (System.currentTimeMillis() - this.controller.startPositionMs) + ttsPlaybackController2.endPositionMs;
                // A listenedMs of 0 means no interval is open, so a locked-screen interval is
                // added once and then reset to 0.
                if (this.controller.highlightingActive && this.controller.listenedMs != 0) {
                    TtsPlaybackController ttsPlaybackController3 = this.controller;
                    ttsPlaybackController3.lockedScreenListenedMs = (System.currentTimeMillis() - this.controller.listenedMs) + ttsPlaybackController3.lockedScreenListenedMs;
                    this.controller.listenedMs = 0L;
                }
            }
            this.controller.speechRateIndex = data.state();
        }
    }

    @Override // PlaybackListener
    public void onMediaMetadataChanged(PlaybackMetadataView metadata) {
        PropertyModel model = this.controller.propertyModel;
        if (this.controller.currentPlayer == null) {
            return;
        }
        model.s(PlaybackProperties.TITLE, metadata.title());
        model.s(PlaybackProperties.PUBLISHER, metadata.publisher());
    }
}

/*
 * Links a read-aloud player UI, held in a PropertyModel, to the playback objects and the
 * ReadAloudController host. It registers itself as the model's interaction handler and subscribes
 * four callbacks to the host's suppliers. It then turns UI actions such as play, pause, seek,
 * skip, speed, voice preview and feedback into calls on the current or preview PlayerExtension, or
 * on the host. setPlayer moves the listener from the old player to the new one and copies the new
 * player's metadata, the saved speed and the highlighting settings into the model. The preview
 * player is handled on its own through previewVoice, attachPreviewPlayer and stopPreview. destroy
 * undoes the current-player listener and the four supplier subscriptions.
 */
package unnamed;

import android.widget.SeekBar;

import java.util.List;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class TtsPlaybackController {

    public int speechRateIndex;
    /**
     * setPlayer sets this to the wall-clock start time, and recordListeningStats clears it back to
     * 0.
     */
    public long startPositionMs;
    /**
     * setPlayer zeroes this. recordListeningStats reports it as milliseconds listened, then zeroes
     * it.
     */
    public long endPositionMs;
    public long bufferPositionMs;
    public boolean pendingRestore;
    /**
     * Both listening totals are zeroed by recordListeningStats, but only the locked-screen total
     * is reported there.
     */
    public long listenedMs;
    public long lockedScreenListenedMs;
    /**
     * Stamped when the playback state becomes 7. recordManualClose uses it to time a close that
     * happens while the state is still 7.
     */
    public long loadStartMs;
    public boolean highlightingActive;

    /**
     * The player that currentListener is attached to. It is null until setPlayer supplies one, and
     * the skip, seek and speed actions do nothing while it is null.
     */
    public PlayerExtension currentPlayer;

    /**
     * A separate player used only for voice previews. previewListener tracks it, and stopPreview
     * drops it.
     */
    public PlayerExtension previewPlayer;
    public final PlayerListener playerListener = new PlayerListener();
    public final PlaybackListener currentListener;
    public final SeekBar.OnSeekBarChangeListener seekBarListener;
    public final PlaybackListener previewListener;
    public final Callback languageCallback;
    public final Callback voiceCallback;
    public final Callback playbackModeCallback;
    public final Callback feedbackCallback;
    public final ControllerHost controllerHost;
    public final ReadAloudController voiceProvider;
    public final PropertyModel propertyModel;
    public final BotControlsStacker layerVisibility;

    /**
     * Each listener and callback gets a back-reference to this controller before it is stored. The
     * ControllerCallback tags differ per field: 2 for language, 3 for voice, 4 for mode and 5 for
     * feedback, while previewVoice uses 0 and 1. The model and supplier registrations come last,
     * so any callback delivered during registration finds every field already assigned.
     */
    public TtsPlaybackController(ControllerHost controllerHost, ReadAloudController voiceProvider, PropertyModel propertyModel, BotControlsStacker layerVisibility) {
        PlaybackStateObserver playbackStateObserver = new PlaybackStateObserver();
        playbackStateObserver.controller = this;
        this.currentListener = playbackStateObserver;
        SeekBarListener seekListener = new SeekBarListener();
        seekListener.controller = this;
        this.seekBarListener = seekListener;
        PreviewPlaybackObserver previewObserver = new PreviewPlaybackObserver();
        previewObserver.controller = this;
        this.previewListener = previewObserver;
        ControllerCallback languageListener = new ControllerCallback((byte) 2);
        languageListener.controller = this;
        this.languageCallback = languageListener;
        ControllerCallback voiceListener = new ControllerCallback((byte) 3);
        voiceListener.controller = this;
        this.voiceCallback = voiceListener;
        ControllerCallback modeListener = new ControllerCallback((byte) 4);
        modeListener.controller = this;
        this.playbackModeCallback = modeListener;
        ControllerCallback feedbackListener = new ControllerCallback((byte) 5);
        feedbackListener.controller = this;
        this.feedbackCallback = feedbackListener;
        this.controllerHost = controllerHost;
        this.voiceProvider = voiceProvider;
        this.propertyModel = propertyModel;
        this.layerVisibility = layerVisibility;
        propertyModel.s(ReadAloudPlayerKeys.INTERACTION_HANDLER, this);
        voiceProvider.getCurrentLanguageVoicesSupplier().d(this.languageCallback, 3);
        voiceProvider.getVoiceIdSupplier().d(this.voiceCallback, 3);
        voiceProvider.getPlaybackModeSelectionEnabled().d(this.playbackModeCallback, 3);
        voiceProvider.getFeedbackTypeSupplier().d(this.feedbackCallback, 3);
    }

    /**
     * Treats a state value as a command: 4 plays, 5 pauses, and 6 seeks to 0 and then falls
     * through to play. Any other value does nothing. For example, resume with PLAYBACK_STATE 6
     * restarts the current player from the beginning.
     */
    public static void applyPlayerCommand(PlayerExtension playerExtension, int command) {
        if (command != 4) {
            if (command == 5) {
                playerExtension.pause();
                return;
            } else if (command != 6) {
                return;
            } else {
                playerExtension.seek(0L);
            }
        }
        playerExtension.play();
    }

    public final void setAiModeSelection(AiModeSelectionState aiModeSelectionState) {
        this.propertyModel.q(ReadAloudPlayerKeys.MODE_SELECTION, aiModeSelectionState.getValue());
    }

    public final void setFeedbackType(VoiceInfo voiceInfo) {
        this.propertyModel.q(ReadAloudPlayerKeys.FEEDBACK_TYPE, voiceInfo.getValue());
    }

    public final void setHighlightingEnabled(boolean enabled) {
        this.voiceProvider.getHighlightingEnabledSupplier().set(enabled);
    }

    public final void setVoiceOverride(VoiceOption voice) {
        this.voiceProvider.setVoiceOverrideAndApplyToPlayback(voice);
    }

    public final void setPlaybackMode(ReadAloudMode2 readAloudMode2) {
        this.voiceProvider.setPlaybackModeAndApplyToPlayback(readAloudMode2);
    }

    /**
     * Pauses the current player before asking the host to move on. Without a player nothing
     * happens, and the host is not called either.
     */
    public final void skipToNext() {
        PlayerExtension playerExtension = this.currentPlayer;
        if (playerExtension != null) {
            playerExtension.pause();
            this.voiceProvider.moveToNext();
        }
    }

    public final void skipToPrevious() {
        PlayerExtension playerExtension = this.currentPlayer;
        if (playerExtension != null) {
            playerExtension.pause();
            this.voiceProvider.moveToPrevious();
        }
    }

    /**
     * Works in nanoseconds from the model's ELAPSED_NANOS. A target at or past DURATION_NANOS
     * pauses and seeks exactly to the duration, while any earlier target goes to seekRelative
     * without clamping. For example, at 55 s of a 60 s item, +10 s pauses and seeks to 60 s, and
     * −10 s from 5 s calls seekRelative with −10 s.
     */
    public final void seekBy(long deltaNanos) {
        if (this.currentPlayer != null) {
            PropertyModel propertyModel = this.propertyModel;
            long position = propertyModel.g(ReadAloudPlayerKeys.ELAPSED_NANOS);
            long target = deltaNanos + position;
            ewl durationKey = ReadAloudPlayerKeys.DURATION_NANOS;
            long duration = propertyModel.g(durationKey);
            PlayerExtension playerExtension = this.currentPlayer;
            if (target >= duration) {
                playerExtension.pause();
                this.currentPlayer.seek(propertyModel.g(durationKey));
            } else {
                playerExtension.seekRelative(deltaNanos);
            }
        }
    }

    /**
     * Entering state 7 stamps loadStartMs before the model changes, so recordManualClose can
     * measure the time since loading began.
     */
    public final void setPlaybackState(int state) {
        if (state == 7) {
            this.loadStartMs = System.currentTimeMillis();
        }
        this.propertyModel.q(ReadAloudPlayerKeys.PLAYBACK_STATE, state);
    }

    /**
     * The listener is removed from the old player before the field changes, so a replaced player
     * no longer reports here, and passing null just detaches. For a new player, setSpeed runs
     * after currentPlayer is assigned, because it does nothing without one. setSpeed also writes
     * the saved speed back to prefs and the model.
     */
    public final void setPlayer(PlayerExtension playerExtension) {
        PlaybackListener playbackListener = this.currentListener;
        PlayerExtension previous = this.currentPlayer;
        if (previous != null) {
            previous.removeListener(playbackListener);
        }
        this.currentPlayer = playerExtension;
        if (playerExtension != null) {
            playerExtension.addListener(playbackListener);
            PlaybackMetadataView metadata = this.currentPlayer.getMetadata();
            PropertyModel propertyModel = this.propertyModel;
            propertyModel.s(ReadAloudPlayerKeys.TITLE, metadata.title());
            propertyModel.s(ReadAloudPlayerKeys.PUBLISHER, metadata.publisher());
            ReadAloudHost readAloudHost = this.voiceProvider;
            setSpeed(ReadAloudPrefs.getSpeed(readAloudHost.getPrefService()));
            boolean highlightingEnabled = ((Boolean) readAloudHost.getHighlightingEnabledSupplier().V).booleanValue();
            propertyModel.o(ReadAloudPlayerKeys.HIGHLIGHTING_ENABLED, highlightingEnabled);
            boolean highlightingSupported = readAloudHost.isHighlightingSupported(metadata.playbackMode());
            propertyModel.o(ReadAloudPlayerKeys.HIGHLIGHTING_SUPPORTED, highlightingSupported);
            propertyModel.q(ReadAloudPlayerKeys.PLAYBACK_MODE, metadata.playbackMode().getValue());
            this.endPositionMs = 0L;
            this.startPositionMs = System.currentTimeMillis();
        }
    }

    public final void setModeProperty(ReadAloudMode2 readAloudMode2) {
        PropertyModel propertyModel = this.propertyModel;
        dwl modeKey = ReadAloudPlayerKeys.SELECTED_MODE;
        int value = readAloudMode2.getValue();
        propertyModel.q(modeKey, value);
    }

    /**
     * Needs a non-empty list, since get(0) on an empty list throws. The first voice's language
     * picks which saved preference applies, and that voice's id is the fallback. For example, if
     * the first entry is in "en" and prefs map "en" to a saved id, the saved id is selected
     * instead.
     */
    public final void updateVoiceList(List list) {
        fwl voicesKey = ReadAloudPlayerKeys.VOICES;
        PropertyModel propertyModel = this.propertyModel;
        propertyModel.s(voicesKey, list);
        String language = ((VoiceOption) list.get(0)).getLanguage();
        String voiceId = ((VoiceOption) list.get(0)).getVoiceId();
        Map voices = ReadAloudPrefs.getVoices(this.voiceProvider.getPrefService());
        if (voices.containsKey(language)) {
            voiceId = (String) voices.get(language);
        }
        propertyModel.s(ReadAloudPlayerKeys.SELECTED_VOICE_ID, voiceId);
    }

    /**
     * Works with or without a preview player. The listener is detached only when a preview player
     * exists. PREVIEW_STATE becomes 6 only when a voice id was being previewed, and that id is
     * then cleared.
     */
    public final void stopPreview() {
        PlayerExtension playerExtension = this.previewPlayer;
        if (playerExtension != null) {
            playerExtension.removeListener(this.previewListener);
            this.previewPlayer = null;
        }
        PropertyModel propertyModel = this.propertyModel;
        fwl previewingKey = ReadAloudPlayerKeys.PREVIEWING_VOICE_ID;
        if (propertyModel.h(previewingKey) != null) {
            propertyModel.q(ReadAloudPlayerKeys.PREVIEW_STATE, 6);
            propertyModel.s(previewingKey, null);
        }
    }

    /**
     * With no current player it returns early unless the state is 1, 3 or 7. Otherwise it shows
     * the controls only when layer 4 is not visible, and marks the sheet as not open.
     */
    public final void updateBottomControls() {
        PropertyModel propertyModel = this.propertyModel;
        int state = propertyModel.e(ReadAloudPlayerKeys.PLAYBACK_STATE);
        if (this.currentPlayer == null && state != 1 && state != 3 && state != 7) {
            return;
        }
        ControllerHost host = this.controllerHost;
        boolean visible = !this.layerVisibility.isLayerVisible(4);
        host.controls.setVisible(visible);
        host.mediator.model.o(ReadAloudPlayerKeys.SHEET_OPEN, false);
    }

    /**
     * If the preview player already holds this voice, the stored PREVIEW_STATE is applied as a
     * command: 4 plays, 5 pauses, 6 restarts. For a different voice, or with no preview player
     * yet, it stops the old preview, records the new id with state 3, and passes
     * ControllerCallback tags 0 and 1 to the j of the host's returned preview.
     */
    public final void previewVoice(VoiceOption voice) {
        PlayerExtension playerExtension = this.previewPlayer;
        dwl previewStateKey = ReadAloudPlayerKeys.PREVIEW_STATE;
        fwl previewingKey = ReadAloudPlayerKeys.PREVIEWING_VOICE_ID;
        PropertyModel propertyModel = this.propertyModel;
        if (playerExtension == null || !voice.getVoiceId().equals(propertyModel.h(previewingKey))) {
            stopPreview();
            propertyModel.s(previewingKey, voice.getVoiceId());
            propertyModel.q(previewStateKey, 3);
            cul promise = this.voiceProvider.previewVoice(voice);
            ControllerCallback onPreviewReady = new ControllerCallback((byte) 0);
            onPreviewReady.controller = this;
            ControllerCallback onPreviewFailed = new ControllerCallback((byte) 1);
            onPreviewFailed.controller = this;
            promise.j(onPreviewReady, onPreviewFailed);
            return;
        }
        applyPlayerCommand(this.previewPlayer, propertyModel.e(previewStateKey));
    }

    /**
     * Saves the requested speed and stores it unadjusted in the model, while the player gets the
     * overview-adjusted rate. Speeds of 2.0 and above set the host's highlighter mode to 2, and
     * lower speeds set it to 0. Without a current player nothing changes, not even the saved pref.
     */
    public final void setSpeed(float speed) {
        if (this.currentPlayer != null) {
            ReadAloudHost readAloudHost = this.voiceProvider;
            ReadAloudPrefs.setSpeed(readAloudHost.getPrefService(), speed);
            this.currentPlayer.setRate(adjustSpeedForOverview(speed));
            if (speed >= 2.0F) {
                readAloudHost.setHighlighterMode(2);
            } else {
                readAloudHost.setHighlighterMode(0);
            }
            this.propertyModel.n(ReadAloudPlayerKeys.SPEED, speed);
        }
    }

    public final void navigateToPlayingTab() {
        ControllerHost host = this.controllerHost;
        host.sheet.setState(true);
        this.voiceProvider.navigateToPlayingTab();
    }

    public final void submitNegativeFeedback(int i) {
        this.voiceProvider.onNegativeFeedback(i);
    }

    public final void submitPositiveFeedback() {
        this.voiceProvider.onPositiveFeedback();
    }

    /**
     * Only OVERVIEW playback gets the extra percentage, added as a fraction: with a 20 percent
     * addition, 1.5 becomes 1.7. Other modes return the speed unchanged. A current player is
     * required, since its metadata is read.
     */
    public final float adjustSpeedForOverview(float speed) {
        return ((PlaybackMetadataView) this.currentPlayer.getMetadata()).playbackMode() == ReadAloudMode2.OVERVIEW ? (ReadAloudEligibility.getAudioOverviewsSpeedAdditionPercentage() / 100.0f) + speed : speed;
    }

    /**
     * Records nothing in state 1. In state 7 it reports position 0 and the time since loadStartMs.
     * In any other state it reports the elapsed position converted from nanoseconds to
     * milliseconds, so 12,500,000,000 ns gives 12,500 ms.
     */
    public final void recordManualClose() {
        PropertyModel propertyModel = this.propertyModel;
        dwl stateKey = ReadAloudPlayerKeys.PLAYBACK_STATE;
        if (propertyModel.e(stateKey) != 1) {
            ReadAloudMode2 mode = ReadAloudMode2.fromValue(propertyModel.e(ReadAloudPlayerKeys.SELECTED_MODE));
            if (propertyModel.e(stateKey) == 7) {
                ReadAloudMetrics.recordPlaybackPositionInManualClose(0L, mode);
                ReadAloudMetrics.recordTimeToMidLoadingManualClose(System.currentTimeMillis() - this.loadStartMs, mode);
            } else {
                ReadAloudMetrics.recordPlaybackPositionInManualClose(propertyModel.g(ReadAloudPlayerKeys.ELAPSED_NANOS) / 1000000L, mode);
            }
        }
    }

    /**
     * Moves back 10 seconds, given as 10,000,000,000 ns to match seekBy's units. seekForward
     * mirrors it.
     */
    public final void seekBackward() {
        ReadAloudMetrics.recordSeekBackwardTapped();
        seekBy(-10000000000L);
    }

    public final void seekForward() {
        ReadAloudMetrics.recordSeekForwardTapped();
        seekBy(10000000000L);
    }

    /**
     * Removes the current player's listener and the four supplier callbacks added by the
     * constructor. The preview player's listener is left for stopPreview to remove.
     */
    public final void destroy() {
        PlayerExtension playerExtension = this.currentPlayer;
        if (playerExtension != null) {
            playerExtension.removeListener(this.currentListener);
        }
        ReadAloudHost readAloudHost = this.voiceProvider;
        readAloudHost.getVoiceIdSupplier().i(this.voiceCallback);
        readAloudHost.getCurrentLanguageVoicesSupplier().i(this.languageCallback);
        readAloudHost.getPlaybackModeSelectionEnabled().i(this.playbackModeCallback);
        readAloudHost.getFeedbackTypeSupplier().i(this.feedbackCallback);
    }

    /**
     * Needs a non-null player, since the listener is added without a check.
     */
    public final void attachPreviewPlayer(PlayerExtension playerExtension) {
        this.previewPlayer = playerExtension;
        playerExtension.addListener(this.previewListener);
    }

    /**
     * With no current player, it asks the host to restore playback only when the model flags
     * RESTORE_AVAILABLE. With a player, it applies PLAYBACK_STATE as a command through
     * applyPlayerCommand.
     */
    public final void resume() {
        PlayerExtension playerExtension = this.currentPlayer;
        PropertyModel propertyModel = this.propertyModel;
        if (playerExtension == null) {
            if (propertyModel.i(ReadAloudPlayerKeys.RESTORE_AVAILABLE)) {
                this.voiceProvider.restorePlayback();
            }
        } else {
            applyPlayerCommand(playerExtension, propertyModel.e(ReadAloudPlayerKeys.PLAYBACK_STATE));
        }
    }

    /**
     * Reports the accumulated listening time and the locked-screen time, then zeroes them together
     * with startPositionMs, so each stretch is reported once. listenedMs is zeroed without being
     * reported.
     */
    public final void recordListeningStats() {
        ReadAloudMetrics.recordDurationMsListened(this.endPositionMs);
        this.endPositionMs = 0L;
        this.startPositionMs = 0L;
        ReadAloudMetrics.recordDurationMsListenedLockedScreen(this.lockedScreenListenedMs);
        this.lockedScreenListenedMs = 0L;
        this.listenedMs = 0L;
    }
}

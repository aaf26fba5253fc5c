/*
 * Completes the creation of a read-aloud playback once the player extension arrives. It records
 * creation metrics, resets the controller's playback state and chooses which mode-selection state
 * to publish. It then sets the title, makes the extension the controller's active playback and
 * registers the controller as its listener. Finally, when the read-aloud feature is on and the
 * extension is a ReadAloudPlayer with a live WebContents, it makes a native call through that
 * player's bridge. Every input comes from the public fields, which must be set before onResult
 * runs.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.readaloud.ReadAloudNativeBridge;
import org.chromium.content_public.browser.WebContents;

public final class ReadAloudPlaybackCallback implements Callback {
    public ReadAloudController playbackHolder;
    public byte playbackByte;
    public ReadabilityResult playbackSelector;
    public String playbackModeName;
    public IntList playbackModes;
    public boolean isPlaybackNew;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        ReadAloudController readAloudController = this.playbackHolder;
        byte b = this.playbackByte;
        ReadabilityResult readabilityResult = this.playbackSelector;
        String modeName = this.playbackModeName;
        IntList intList = this.playbackModes;
        boolean isNewPlayback = this.isPlaybackNew;
        PlayerExtension playerExtension = (PlayerExtension) obj;
        HistogramRecorder.recordBoolean("ReadAloud.IsTabPlaybackCreationSuccessful", true);
        HistogramRecorder.recordEnumeration(b, 4, "ReadAloud.TabPlaybackCreationSuccess");
        PlaybackMetadataView metadata = playerExtension.getMetadata();
        readAloudController.playbackState.set(VoiceInfo.NONE);
        // ReadAloudPlayer extensions skip updateMetadata on this path.
        if (!(playerExtension instanceof ReadAloudPlayer)) {
            readAloudController.updateMetadata(metadata);
        }
        BooleanCell booleanCell = readAloudController.modeState;
        byte eligibilityState = ReadAloudEligibility.eligibilityState;
        FeatureFlag timeoutFlag = FeatureFlags17.timeoutFlag;
        // The published state is chosen in priority order: feature off, then no readability
        // result, then the current mode sitting at the end of playbackModes, and only then the
        // availability of both modes.
        if (!FeatureList.flagsInstance.isFeatureEnabled("ReadAloudAudioOverviews")) {
            booleanCell.set(AiModeSelectionState.FEATURE_DISABLED);
        } else if (readabilityResult == null) {
            booleanCell.set(AiModeSelectionState.MODE_SELECTION_DISABLED_UNKNOWN_REASON);
        } else {
            ReadAloudMode2 playbackMode = playerExtension.getMetadata().playbackMode();
            int indexOf = intList.indexOf(playbackMode);
            int size = intList.size;
            AiModeSelectionState aiModeSelectionState = AiModeSelectionState.MODE_SELECTION_DISABLED_AO_UNAVAILABLE;
            AiModeSelectionState aiModeSelectionState2 = AiModeSelectionState.MODE_SELECTION_DISABLED_CLASSIC_UNAVAILABLE;
            ReadAloudMode2 readAloudMode2 = ReadAloudMode2.OVERVIEW;
            // Taken when the current mode is the last entry. With size 3 and the mode at index 2,
            // 2 >= 2 holds. An OVERVIEW mode then reports classic unavailable, and any other mode
            // reports overview unavailable. At index 0 or with a negative index, the code falls
            // through to the availability checks.
            if (size > 0 && indexOf >= 0 && indexOf >= size - 1) {
                if (playbackMode == readAloudMode2) {
                    booleanCell.set(aiModeSelectionState2);
                } else {
                    booleanCell.set(aiModeSelectionState);
                }
            } else {
                boolean classicAvailable = readabilityResult.getModeAvailability(ReadAloudMode2.CLASSIC).available;
                boolean overviewAvailable = readabilityResult.getModeAvailability(readAloudMode2).available;
                boolean isValidModeName = ReadAloudController.isValidModeName(modeName);
                // Both modes available with a valid name enables selection. Overview alone with a
                // valid name reports classic unavailable. Anything else, including an invalid
                // name, reports overview unavailable.
                if (classicAvailable && overviewAvailable && isValidModeName) {
                    booleanCell.set(AiModeSelectionState.MODE_SELECTION_ENABLED);
                } else if (overviewAvailable && isValidModeName) {
                    booleanCell.set(aiModeSelectionState2);
                } else {
                    booleanCell.set(aiModeSelectionState);
                }
            }
        }
        // A new playback takes modeName as its title; otherwise the title is derived from the
        // metadata title through titleFor.
        readAloudController.setTitle(!isNewPlayback ? ReadAloudController.titleFor(metadata.title()) : modeName);
        readAloudController.activePlayback = playerExtension;
        playerExtension.addListener(readAloudController);
        if (ReadAloudEligibility.readAloudFeature.isEnabled()) {
            // Reads activePlayback back, which at this point is the playerExtension just assigned.
            PlayerExtension playerExtension2 = readAloudController.activePlayback;
            if (playerExtension2 instanceof ReadAloudPlayer) {
                ReadAloudPlayer readAloudPlayer = (ReadAloudPlayer) playerExtension2;
                ReadAloudNativeBridge readAloudNativeBridge2 = readAloudPlayer.nativeBridge;
                WebContents webContents = readAloudPlayer.webContents;
                // The native call needs a non-null bridge field a and a WebContents that exists
                // and is not destroyed; otherwise nothing is sent.
                if (readAloudNativeBridge2.a != null && webContents != null && !webContents.isDestroyed()) {
                    N.VJO(79, NativePointers.toPointer(readAloudNativeBridge2.a), webContents);
                }
            }
        }
    }
}

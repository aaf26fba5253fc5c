/*
 * Contract through which read-aloud UI reaches its host: feedback reporting, profile, activity and
 * preferences, highlighting and playback-mode control, voice selection and preview, moving between
 * items, and access to layout, bottom sheet, controls stacking and lifecycle registration.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.prefs.PrefService;

public interface ReadAloudHost {

    void onPositiveFeedback();

    void onNegativeFeedback(int reason);

    Profile getProfile();

    Activity getActivity();

    PrefService getPrefService();

    boolean isHighlightingSupported(ReadAloudMode2 playbackMode);

    CardObserver getHighlightingEnabledSupplier();

    void setHighlighterMode(int mode);

    CardObserver getPlaybackModeSelectionEnabled();

    void restorePlayback();

    void setPlaybackModeAndApplyToPlayback(ReadAloudMode2 mode);

    void setVoiceOverrideAndApplyToPlayback(VoiceOption uiVoiceInfo);

    CardObserver getVoiceIdSupplier();

    CardObserver getCurrentLanguageVoicesSupplier();

    CardObserver getFeedbackTypeSupplier();

    BarLayoutHost getUserEducationHelper();

    void navigateToPlayingTab();

    PendingValue previewVoice(VoiceOption voice);

    void moveToPrevious();

    void moveToNext();

    SceneOverlayListener getLayoutManager();

    BottomSheetController getBottomSheetController();

    /**
     * The default body throws NullPointerException through throw null, so implementations whose
     * callers use this method must override it.
     */
    default SideUiStateSupplier getSideUiStateProviderSupplier() {
        throw null;
    }

    ControlsStacker getBottomControlsStacker();

    ObserverRegistrar getActivityLifecycleDispatcher();
}

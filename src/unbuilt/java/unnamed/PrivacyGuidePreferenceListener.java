/*
 * Handles a click on one of two privacy settings entries, chosen by a mode byte set at
 * construction. A nonzero mode shows a choice dialog for the current activity and profile, with a
 * dialog callback that holds the settings screen. Mode 0 records that the privacy guide was
 * started, marks the guide as viewed in the profile's prefs, and opens the guide fragment. Both
 * paths return true.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import org.chromium.chrome.browser.privacy.settings.PrivacySettings;
import org.chromium.chrome.browser.privacy_guide.PrivacyGuideFragment;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class PrivacyGuidePreferenceListener
    implements PreferenceClickHandler
{

    public PrivacySettings settings;
    public final byte mode;

    public PrivacyGuidePreferenceListener(byte mode)
    {
        this.mode = mode;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference)
    {
        PrivacySettings privacysettings = settings;
        if (mode != 0)
        {
            PrivacySettingsHelper helper = PrivacySettings.helper;
            FragmentActivity fragmentactivity = privacysettings.getActivity();
            Profile profile = privacysettings.profile;
            // The callback keeps a reference to the settings screen, so the dialog's outcome can
            // act on it.
            PrivacySettingsDialogCallback dialogCallback = new PrivacySettingsDialogCallback();
            dialogCallback.settings = privacysettings;
            ChoiceDialogCoordinator2 coordinator = new ChoiceDialogCoordinator2();
            coordinator.activity = fragmentactivity;
            coordinator.profile = profile;
            coordinator.enabled = true;
            coordinator.callback = dialogCallback;
            coordinator.show();
        } else
        {
            PrivacySettingsHelper helper = PrivacySettings.helper;
            UserActionRecorder.record("Settings.PrivacyGuide.StartPrivacySettings");
            RecordHistogram.recordEnumeratedHistogram(6, 14, "Settings.PrivacyGuide.EntryExit");
            // The viewed pref is written before navigation, so it stays set even if opening the
            // guide fails.
            PrefServiceBridge.get(privacysettings.profile).setBoolean("privacy_guide.viewed", true);
            SettingsNavigationFactory.createSettingsNavigation(privacysettings.getNavigationContext()).startSettings(privacysettings.getActivity(), PrivacyGuideFragment.class, null, true);
        }
        // Both modes report the click as handled.
        return true;
    }
}

/*
 * Boolean callback that writes the received value to the profile's
 * omnibox.show_ai_mode_omnibox_button preference and copies it into the screen's settings store
 * under FLAG_KEY.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class SearchAiModeCallback implements Callback {
    public Profile profile;
    public ScreenController fragment;

    @Override
    public final void onResult(Object value) {
        ScreenController controller = fragment;
        Profile profile = this.profile;
        Boolean result = (Boolean) value;

        PrefServiceBridge.forProfile(profile).setBoolean("omnibox.show_ai_mode_omnibox_button", result);

        // Copying the value into the store keeps the screen's state in step with the preference
        // just written.
        SettingsStateHolder state = controller.settingsState;
        state.store.putBoolean(PropertyKeys.FLAG_KEY, result);
    }
}

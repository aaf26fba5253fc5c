/*
 * Handles a preference toggle whose effect is chosen by the byte type given at construction.
 * target holds either a settings fragment or a Callback. Each branch reads newValue as a Boolean
 * and returns true, accepting the change.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.glic.settings.GlicSettings;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

public final class PreferenceChangeListener3 implements PreferenceChangeListener2 {
	public Object target;
	public final byte type;
	
	public PreferenceChangeListener3(byte type) {
        this.type = type;
    }

	@Override
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.type) {
            case 0: {
                GlicSettings glicSettings2 = (GlicSettings)this.target;
                // Only turning the switch on triggers a request, and only when fine location is
                // not yet granted (checkPermission returns nonzero). Turning it off does nothing.
                if (((Boolean) newValue).booleanValue() && (PermissionUtils.checkPermission(glicSettings2.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0)) {
                    glicSettings2.requestPermissions(1, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                }
                return true;
            }
            case 1: {
                GlicSettings glicSettings3 = (GlicSettings)this.target;
                // Type 1 logs an enabled or disabled event either way. It asks for record-audio
                // only when enabling without the grant.
                if (((Boolean) newValue).booleanValue()) {
                    EventLogger.logEvent("Glic.Settings.Microphone.Enabled");
                    if (PermissionUtils.checkPermission(glicSettings3.requireContext(), "android.permission.RECORD_AUDIO") != 0) {
                        glicSettings3.requestPermissions(2, new String[]{"android.permission.RECORD_AUDIO"});
                    }
                } else {
                    EventLogger.logEvent("Glic.Settings.Microphone.Disabled");
                }
                return true;
            }
            case 3: {
                ChromeBaseSettingsFragment glicSettings = (GlicSettings)this.target;
                boolean bl = (Boolean) newValue;
                if (bl) {
                    EventLogger.logEvent("Glic.Settings.TabstripButton.Enabled");
                } else {
                    EventLogger.logEvent("Glic.Settings.TabstripButton.Disabled");
                }
                // After logging, type 3 also writes the new value to the profile's
                // pinned-to-tabstrip preference.
                PrefServiceBridge.getPrefService(glicSettings.profile).setBoolean("glic.pinned_to_tabstrip", bl);
                return true;
            }
        }
        // Type 2 and any unlisted type forward the value to the Callback in target. getClass on a
        // null value throws before the callback runs.
        Callback callback = (Callback)this.target;
        Boolean bl = (Boolean)newValue;
        bl.getClass();
        callback.onResult(bl);
        return true;
    }
}

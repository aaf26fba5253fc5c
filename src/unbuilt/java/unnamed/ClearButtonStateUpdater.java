/*
 * When the preference callback fires, it enables the clear button in the fragment's C0 view only
 * while getSelectedOptions() is non-empty. It returns true in every case. The fragment field must
 * be set before the callback runs.
 */
package unnamed;

import android.widget.Button;

import androidx.preference.Preference;

import org.chromium.chrome.browser.browsing_data.BrowsingDataCounterBridge;
import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataCheckBoxPreference;
import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;

public final class ClearButtonStateUpdater implements PreferenceClickListener2 {
    public byte dataType;
    public int mode;
    public ClearBrowsingDataFragment fragment;
    public ClearBrowsingDataCheckBoxPreference checkBoxPreference;
    public BrowsingDataCounterBridge counterBridge;

    @Override
    public final boolean updateClearButton(Preference preference) {
        ClearBrowsingDataFragment fragment2 = fragment;
        ClearBrowsingDataConfig config = ClearBrowsingDataFragment.CONFIG;
        ((Button) fragment2.C0.findViewById(R.id.clear_button)).setEnabled(!fragment2.getSelectedOptions().isEmpty());

        // The result is true whether the button ended up enabled or disabled.
        return true;
    }
}

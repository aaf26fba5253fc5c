/*
 * Reacts to shared-preference changes for the appearance settings screen, with the byte mode set
 * at construction choosing which key it watches. Each mode compares the changed key with one
 * preference key and, only on a match, acts on the fragment: calling one of its methods or
 * updating a preference found by key. The fragment field must be assigned before any change
 * arrives, since every matching branch dereferences it.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import org.chromium.chrome.browser.appearance.settings.AppearanceSettingsFragment;
import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;

public final class AppearancePreferenceListener2
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Selects the branch in onSharedPreferenceChanged: 0, 1 and 2 each watch their own key, and
     * any other value takes the default branch.
     */
    public final byte mode;

    public AppearancePreferenceListener2(byte mode) {
        this.mode = mode;
    }

    /**
     * Must be set before the listener fires; a matching key with a null fragment would throw.
     */
    public AppearanceSettingsFragment fragment;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        final byte mode = this.mode;
        switch (mode) {
            // Mode 0 null-checks the key explicitly, while the other modes call equals on the
            // literal, which treats a null key the same way.
            case 0:
                AppearanceSettingsFragment appearanceSettingsFragment =
                        this.fragment;
                AppearanceKeys keys = AppearanceSettingsFragment.q1;
                if (str != null
                        && str.equals("Chrome.BookmarkBar.ShowBookmarkBar")) {
                    appearanceSettingsFragment.l2();
                    // Refresh the bookmark bar switch preference.
                    Preference findPreference =
                            appearanceSettingsFragment.findPreference("bookmark_bar_switch");
                    // Skipped when the fragment has no preference under that key.
                    if (findPreference != null) {
                        findPreference.Y(findPreference.u());
                    }
                    break;
                }
                break;
            case 1:
                AppearanceSettingsFragment appearanceSettingsFragment2 =
                        this.fragment;
                AppearanceKeys keys2 = AppearanceSettingsFragment.q1;
                if ("Chrome.VerticalTabs.Enabled".equals(str)) {
                    appearanceSettingsFragment2.n2();
                    break;
                }
                break;
            case 2:
                AppearanceSettingsFragment appearanceSettingsFragment3 =
                        this.fragment;
                AppearanceKeys keys3 = AppearanceSettingsFragment.q1;
                // Mode 2 only acts when the key matches and an "address_bar" preference exists;
                // otherwise it falls through to the break.
                if ("Chrome.Toolbar.TopAnchored".equals(str)) {
                    Preference findPreference2 =
                            appearanceSettingsFragment3.findPreference("address_bar");
                    if (findPreference2 != null) {
                        // Passes one of two resource ids, chosen by the boolean from
                        // AddressBarPreference.i0().
                        findPreference2.X(
                                AddressBarPreference.i0()
                                        ? 2132018105
                                        : 2132018100);
                        break;
                    }
                }
                break;
            // Any other mode, for example 3, watches the bookmark bar visibility-state key and
            // calls the same fragment method as mode 0, without touching the switch preference.
            default:
                AppearanceSettingsFragment appearanceSettingsFragment4 =
                        this.fragment;
                AppearanceKeys keys4 = AppearanceSettingsFragment.q1;
                if ("Chrome.BookmarkBar.BookmarkBarVisibilityState".equals(str)) {
                    appearanceSettingsFragment4.l2();
                    break;
                }
                break;
        }
    }
}

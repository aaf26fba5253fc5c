/*
 * Turns a preference change into an integer mode stored through N.VIO(14, ...) for the fragment's
 * profile, then calls the fragment's k2. The kind byte decides how newValue is read: kind 0
 * expects a Boolean toggle, and any other kind expects an Integer choice.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.chrome.browser.ssl.HttpsFirstModeSettingsFragment;

/** Stores a changed HTTPS-First Mode setting natively and refreshes the fragment. */
public final class HttpsFirstModeListener implements nhl {
    public final byte kind;
    public HttpsFirstModeSettingsFragment fragment;

    public HttpsFirstModeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean t0(Preference preference, Object newValue) {
        HttpsFirstModeSettingsFragment httpsFirstModeSettingsFragment0 = this.fragment;
        byte k = this.kind;
        // newValue is unboxed directly, so a null or non-Integer value throws instead of being
        // stored. Both branches return true after k2.
        if (k != 0) {
            HttpsFirstModeSearchIndexer searchIndexer = HttpsFirstModeSettingsFragment.SEARCH_INDEXER;
            ProfileHolder profileHolder0 = httpsFirstModeSettingsFragment0.profileHolder;
            N.VIO(14, (Integer) newValue, profileHolder0.profile);
            httpsFirstModeSettingsFragment0.k2();
            return true;
        }
        // A switched-on toggle stores mode 3, a switched-off one mode 0.
        HttpsFirstModeSearchIndexer searchIndexer = HttpsFirstModeSettingsFragment.SEARCH_INDEXER;
        ProfileHolder profileHolder1 = httpsFirstModeSettingsFragment0.profileHolder;
        N.VIO(14, (Boolean) newValue ? 3 : 0, profileHolder1.profile);
        httpsFirstModeSettingsFragment0.k2();
        return true;
    }
}

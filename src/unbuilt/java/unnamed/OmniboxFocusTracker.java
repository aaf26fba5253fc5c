/*
 * Returns the tab's focus tracker, creating and attaching one when the tab has none, or null
 * whenever FeatureFlagHolder.flags.j is false for the feature name.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class OmniboxFocusTracker implements TabUserData {
    public boolean mFocusedNewTab;
    public boolean mFocusTracked;
    public FocusState mFocusWatcher;

    public static OmniboxFocusTracker forTab(Tab tab) {
        // Reading the cache makes sure its holder class is initialized first.
        FeatureCache ignored = FeatureCacheHolder.instance;
        OmniboxFocusTracker omniboxFocusTracker;
        if (!FeatureFlagHolder.flags.j("AndroidOmniboxFocusedNewTabPage")) {
            return null;
        }
        // Looked up by class key through b; a new tracker is stored with d under that same key.
        omniboxFocusTracker = (OmniboxFocusTracker) tab.getUserDataHost().b(OmniboxFocusTracker.class);
        if (omniboxFocusTracker == null) {
            OmniboxFocusTracker newTracker = new OmniboxFocusTracker();
            tab.getUserDataHost().d(OmniboxFocusTracker.class, newTracker);
            omniboxFocusTracker = newTracker;
        }
        return omniboxFocusTracker;
    }
}

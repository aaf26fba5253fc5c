/*
 * One callback class with two jobs, chosen by the index byte. Index 0 records whether the
 * articles-list preference is on for the profile provider's profile; any other index notifies that
 * profile's feature tracker of a main-intent start, and does nothing for a null profile.
 */
package unnamed;

import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileOrArticlesCallback implements Callback {
    public final byte index;

    public ProfileOrArticlesCallback(byte b) {
        this.index = b;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        // The runtime type expected for obj depends on the index, so a mismatched pair fails with
        // a ClassCastException.
        if (this.index != 0) {
            Profile profile = (Profile) obj;
            Set set = ChromeTabbedActivity.P3;
            if (profile != null) {
                FeatureTrackerUtil.getTrackerForProfile(profile).notifyEvent("started_from_main_intent");
                return;
            }
            return;
        }
        ProfileProvider profileProvider = (ProfileProvider) obj;
        Set set2 = ChromeTabbedActivity.P3;
        HistogramRecorder.recordBoolean("NewTabPage.ContentSuggestions.ArticlesListVisible", UserPrefs.forProfile(profileProvider.getProfile()).getBoolean("ntp_snippets.list_visible"));
    }
}

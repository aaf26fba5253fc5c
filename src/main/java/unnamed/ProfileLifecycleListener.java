/*
 * Callbacks for a Profile being loaded and for it being unloaded.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public interface ProfileLifecycleListener {

    void onProfileLoaded(Profile profile);

    void onProfileUnloaded(Profile profile);
}

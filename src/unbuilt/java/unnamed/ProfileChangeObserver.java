/*
 * Releases the tab host when the profile it stores unloads, and ignores profile loads.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileChangeObserver implements ProfileLifecycleListener {
    public ActorTabHost tabHost;
    public Profile profile;

    @Override
    public final void onProfileLoaded(Profile profile) {}

    @Override
    public final void onProfileUnloaded(Profile profile) {
        // Compares by reference: only the exact Profile object stored in profile triggers release,
        // and other profiles unloading are ignored.
        if (profile == this.profile) {
            this.tabHost.release();
        }
    }
}

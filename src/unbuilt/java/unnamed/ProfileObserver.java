/*
 * Removes a profile's entry from the shared cache when that profile unloads, and passes the
 * removed value to the cache's destroy callback if one is set. Loading a profile does nothing.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileObserver implements ProfileLifecycleListener {
    public ProfileScopedCache registry;

    @Override
    public final void onProfileLoaded(Profile profile) {
    }

    @Override
    public final void onProfileUnloaded(Profile profile) {
        ProfileScopedCache registry = this.registry;
        // The callback runs only when remove returns a non-null value, so a profile with no entry
        // causes no call.
        Object destroyed = registry.cache.remove(profile);
        if (destroyed != null) {
            Callback destroyCallback = registry.destroyCallback;
            if (destroyCallback != null) {
                destroyCallback.onResult(destroyed);
            }
        }
    }
}

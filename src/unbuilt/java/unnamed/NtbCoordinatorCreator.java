/*
 * Creates an NtbWebUiCoordinator for the window once a profile is available and stores it in the
 * window's user data under NtbWebUiCoordinator.g0, so a window gets at most one. It returns early
 * if the registry is destroyed, if NtbWebUiCoordinator.d() is false, if there is no profile
 * source, or if the profile is null. On profile load it calls ProfileManager.c(this) and
 * unregisters first, then tries once; onDestroy does the same detaching without creating anything.
 */
package unnamed;

import org.chromium.chrome.browser.compositor.overlays.strip.NtbWebUiCoordinator;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.ui.base.WindowAndroid;

public final class NtbCoordinatorCreator implements ProfileLifecycleListener, Destroyable2 {
    public ObserverRegistrar registry;
    public WindowAndroid window;
    public ProfileSourceSupplier profileSupplier;
    public int profileType;
    public long windowId;

    public final void maybeCreateCoordinator() {
        if (((LifecycleDispatcher) this.registry).isDestroyed()) return;
        if (!NtbWebUiCoordinator.d()) return;

        ProfileSource provider = (ProfileSource) this.profileSupplier.get();
        if (provider == null) return;

        Profile profile;

        // Type 1 uses the original profile and type 2 the off-the-record one (passing true); any
        // other value leaves profile null, so the method returns.
        switch (this.profileType) {
            case 1:
                profile = provider.getOriginalProfile();
                break;
            case 2:
                profile = provider.getOffTheRecordProfile(true);
                break;
            default:
                profile = null;
        }
        if (profile == null) return;

        WindowAndroid window = this.window;
        long windowId = this.windowId;
        UserDataKey userData = window.h0;
        DefaultMessage3 key = NtbWebUiCoordinator.g0;
        if (userData.get(key) == null) {
            NtbWebUiCoordinator coordinator = new NtbWebUiCoordinator(windowId, window, profile);
            // The coordinator is stored only when its Z field is non-null; otherwise nothing is
            // stored and a later call can try again.
            if (coordinator.Z != null) {
                key.set(userData, coordinator);
            }
        }
    }

    @Override
    public final void onProfileLoaded(Profile profile) {
        ProfileManager.c(this);
        ((LifecycleDispatcher) this.registry).unregister(this);
        this.maybeCreateCoordinator();
    }

    @Override
    public final void onProfileUnloaded(Profile profile) {
    }

    @Override
    public final void onDestroy() {
        ProfileManager.c(this);
        ((LifecycleDispatcher) this.registry).unregister(this);
    }
}

/*
 * Computes a sign-in or sync state for the current profile, chosen by mode. Mode zero returns a
 * Boolean, and any other mode returns an Integer.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.sync.SyncService;

public final class IdentityStateCallable implements Callable {
    public final byte mode;

    public IdentityStateCallable(byte mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean active = true;
        Object identityState;
        if (this.mode != 0) {
            SigninServices signinServices = SigninServices.get();
            Profile profile = ProfileManager.b();
            signinServices.getClass();
            // Yields 2 when the identity manager's f() is true and 1 otherwise, since 1 << 1 is 2
            // and 1 << 0 is 1.
            identityState = 1 << (SigninServices.getIdentityManager(profile).f() ? 1 : 0);
        } else {
            SyncService service = SyncServiceFactory.getForProfile(ProfileManager.b());
            // False when the profile has no sync service or C() is false; true otherwise.
            identityState = service == null || !service.C() ? false : active;
        }
        return identityState;
    }
}

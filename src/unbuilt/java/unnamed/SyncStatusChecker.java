/*
 * Reports sync as enabled only when a sync service exists for the profile, the profile is signed
 * in, and the sync preferences are neither managed nor blocked. The checks run in that order and
 * stop at the first failure.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

public abstract class SyncStatusChecker {
    public static boolean isSyncEnabled(Profile profile) {
        SyncService syncService = SyncServiceLookup.forProfile(profile);
        if (syncService == null) {
            return false;
        }
        SigninServices.get().getClass();
        if (!SigninServices.getIdentityManager(profile).isSignedIn()) {
            return false;
        }
        SyncPrefs prefService = SyncPrefs.forProfile(profile);
        if (prefService.isManaged() || prefService.isBlocked()) {
            return false;
        }
        return true;
    }
}

/*
 * Looks up a profile's TabStateStorageService through N.OO and returns its tab state, falling back
 * to a shared empty state.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabStateStorageService;

public abstract class TabStateStorageAccess {
    public static final EmptyTabState emptyState = new EmptyTabState();

    public static TabStateStorageService getTabStateStorageService(Profile profile) {
        return (TabStateStorageService) N.OO(72, profile);
    }

    public static CloseableResource getTabState(Profile profile) {
        // The shared empty state is returned when the storage flag is off or the profile has no
        // service.
        CloseableResource result = emptyState;
        if (FeatureFlags17.tabStateStorageFlag.isEnabled()) {
            TabStateStorageService service = getTabStateStorageService(profile);
            if (service != null) {
                result = service.a();
            }
        }
        return result;
    }
}

/*
 * Looks up the WebDistillerService for a profile in one shared ProfileScopedCache, passing a new
 * ProfileToDistillerService factory on each lookup.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.web_distiller.core.WebDistillerService;

public abstract class WebDistillerServiceProvider {
    // Constants
    public static final ProfileScopedCache serviceFactory = new ProfileScopedCache(null, 1);

    public static WebDistillerService getService(Profile profile) {
        return (WebDistillerService) serviceFactory.getOrCreate(profile, new ProfileToDistillerService());
    }
}

/*
 * Picks a summary string resource for a profile. It returns 0 without a primary account; otherwise
 * it returns a fixed resource id only when N.ZJ(77, …) is true for the
 * RegionalCapabilitiesService's a field, and 0 in any other case.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.sync.settings.PersonalizeGoogleServicesSettings;
import org.chromium.components.regional_capabilities.RegionalCapabilitiesService;

public final class PersonalizationSummaryProvider extends BaseSearchIndexer {
    @Override
    public final int getSummaryResourceId(Profile profile) {
        // getClass() throws NullPointerException when SigninServices.get() yields null.
        SigninServices.get().getClass();
        if (SigninServices.getIdentityManager(profile).getPrimaryAccountInfo() == null) {
            return 0;
        }
        // Reading the field makes sure the settings class is initialized.
        PersonalizationSummaryProvider provider = PersonalizeGoogleServicesSettings.o1;
        if (N.ZJ(77, ((RegionalCapabilitiesService) N.OO(56, profile)).a)) {
            return 2132279361;
        }
        return 0;
    }

    public PersonalizationSummaryProvider(String key, int resourceId, boolean flag) {
        super(key, resourceId, flag);
    }
}

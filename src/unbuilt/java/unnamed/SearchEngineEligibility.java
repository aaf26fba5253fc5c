/*
 * Decides whether search engine options should be shown, returning false at the first failed check
 * in a short-circuit chain.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrlService;

public abstract class SearchEngineEligibility {
    public static boolean shouldShowSearchEngineOptions(
            Profile profile, TemplateUrlService templateUrlService) {
        // Null checks come before each use, so a null profile or service yields false instead of
        // throwing.
        return profile != null
                && !profile.isOffTheRecord()
                && FeatureFlags3.isAvailable()
                && FeatureFlags3.SEARCH_ENGINE_OPTIONS.isEnabled()
                && DeviceUtils.isStandardDevice()
                && N.ZO(47, profile)
                && templateUrlService != null
                && templateUrlService.e();
    }
}

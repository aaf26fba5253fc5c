/*
 * Gets a profile's TemplateUrlService by passing a constant and the profile to N.OO and casting
 * the returned object.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrlService;

public abstract class TemplateUrlServiceHelper {
    public static TemplateUrlService getTemplateUrlService(Profile profile) {
        return (TemplateUrlService) N.OO(59, profile);
    }
}

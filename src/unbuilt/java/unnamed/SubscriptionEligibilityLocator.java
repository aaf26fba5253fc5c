package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.subscription_eligibility.SubscriptionEligibilityService;

/** Utility for fetching the instance of {@link SubscriptionEligibilityService} for a profile. */
public abstract class SubscriptionEligibilityLocator {

    public static ProfileScopedCache sharedFactory;

    /**
     * Returns the {@link SubscriptionEligibilityService} for the supplied {@link Profile}, creating
     * the shared cache on first use.
     *
     * @param profile The {@link Profile} that the service will be used for.
     * @return An instance of {@link SubscriptionEligibilityService} for the profile.
     */
    public static SubscriptionEligibilityService getService(Profile profile) {
        if (sharedFactory == null) {
            // Created on the first call and kept in the static field afterward; nothing here
            // resets it.
            sharedFactory = new ProfileScopedCache(new CacheCreator(), 1);
        }
        // Every call passes a new ServiceFunction, even when the cache already exists.
        return (SubscriptionEligibilityService) sharedFactory.getOrCreate(profile, new ServiceFunction());
    }
}

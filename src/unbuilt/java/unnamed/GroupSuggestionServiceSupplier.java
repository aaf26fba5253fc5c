/*
 * On every get, reads the current profile from the owner's profileSupplier. It returns a
 * SuggestionService from EmptyConstants.EMPTY's per-profile lookup. It returns null when there is
 * no profile, when the profile is off the record, or when the GroupSuggestionService flag is off.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;

// Supplies the group suggestion service for a regular profile when the feature is enabled.
public final class GroupSuggestionServiceSupplier implements Supplier {
    public SuggestionServiceHost owner;

    @Override
    public final Object get() {
        Profile profileObject = (Profile) this.owner.profileSupplier.get();
        Object obj = null;
        if (profileObject != null && !profileObject.isOffTheRecord()) {
            ProfileScopedCache profileScopedCache = EmptyConstants.EMPTY;
            FeatureFlag featureFlag = yn4.a;
            if (FeatureFlags5.flagsInstance.isEnabled("GroupSuggestionService")) {
                // A new SuggestionServiceFactory is passed on each call.
                obj = (SuggestionService) EmptyConstants.EMPTY.getForProfile(profileObject, new SuggestionServiceFactory());
            }
        }
        return obj;
    }
}

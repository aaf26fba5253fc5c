/*
 * A predicate on TabModelKey objects that matches when the key's registry is the same instance as
 * expectedType and its profile equals expectedProfile.
 */
package unnamed;

import java.util.function.Predicate;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileMatcher implements Predicate {
    public ProfileToken expectedType;
    public Profile expectedProfile;

    @Override
    public final boolean test(final Object o) {
        final ProfileToken expectedType = this.expectedType;
        final Profile expectedProfile = this.expectedProfile;
        final TabModelKey tabModelKey = (TabModelKey) o;
        // The registry is compared by identity with ==, while the profile uses equals on
        // expectedProfile.
        return expectedType == tabModelKey.registry && expectedProfile.equals(tabModelKey.profile);
    }
}

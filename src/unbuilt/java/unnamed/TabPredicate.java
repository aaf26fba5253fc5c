/*
 * Predicate over TabModelKey objects whose compared field depends on mode: 0 matches the profile
 * with equals, 1 matches the tab model by identity, and any other value matches the registry by
 * identity.
 */
package unnamed;

import java.util.function.Predicate;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabPredicate implements Predicate {
    public final byte mode;
    public Object target;

    public TabPredicate(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object object) {
        // target must already hold the type the mode casts to; mode 0 throws on a null target,
        // while modes 1 and 2 count a null target and a null field as a match.
        switch (mode) {
            case 0:
                return ((Profile) target).equals(((TabModelKey) object).profile);
            case 1:
                return ((TabModel) target) == ((TabModelKey) object).tabModel;
            default:
                return ((ProfileToken) target) == ((TabModelKey) object).registry;
        }
    }
}

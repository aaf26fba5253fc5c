/*
 * Value key over a class, profile, ProfileToken and TabModel, usable in hash maps because equals
 * and hashCode cover the same four fields.
 */
package unnamed;

import java.util.Objects;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelKey {
    public final Class type;
    public final Profile profile;
    public final ProfileToken registry;
    public final TabModel tabModel;

    public TabModelKey(Class type, Profile profile, ProfileToken registry, TabModel tabModel) {
        this.type = type;
        this.profile = profile;
        this.registry = registry;
        this.tabModel = tabModel;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof TabModelKey) {
                TabModelKey key = (TabModelKey) other;
                // type is compared with its own equals and must be non-null; profile, registry and
                // tabModel may be null, and two nulls match.
                if (this.type.equals(key.type) && Objects.equals(this.profile, key.profile)
                        && Objects.equals(this.registry, key.registry) && Objects.equals(this.tabModel, key.tabModel)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the four fields in the same order equals compares them, so equal keys always
        // share a hash.
        return Objects.hash(new Object[]{this.type, this.profile, this.registry, this.tabModel});
    }
}

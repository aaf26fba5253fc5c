/*
 * Holds one feature's configuration: the feature set, its name, three optional dates and an
 * enabled flag, exposed through the ConfigSnapshotView getters. equals compares all six values
 * through the other object's getters, and hashCode hashes the same six fields, so equal snapshots
 * hash alike. toPersistableState wraps this snapshot in a new PersistableState.
 */
package unnamed;

import java.util.Objects;

public final class ConfigSnapshot implements ConfigSnapshotView {

    public FeatureSet feature;

    public String featureName;

    public Optional2 createDate;

    public Optional2 updateDate;

    public Optional2 expireDate;

    public boolean enabled;

    @Override
    public final PersistableState toPersistableState() {
        return new PersistableState(this);
    }

    @Override
    public final Optional2 getCreateDate() {
        return createDate;
    }

    @Override
    public final ConfigSnapshot asConfigSnapshot() {
        return this;
    }

    @Override
    public final String getFeatureName() {
        return featureName;
    }

    @Override
    public final ShareStatus getFeature() {
        return feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Checks against the interface rather than this class, so any other ConfigSnapshotView
        // whose six getters return matching values also counts as equal.
        if (!(obj instanceof ConfigSnapshotView)) {
            return false;
        }
        ConfigSnapshotView other = (ConfigSnapshotView) obj;
        return Objects.equals(feature, other.getFeature()) && Objects.equals(featureName, other.getFeatureName())
                && Objects.equals(createDate, other.getCreateDate()) && Objects.equals(updateDate, other.getUpdateDate())
                && Objects.equals(expireDate, other.getExpireDate()) && enabled == other.isEnabled();
    }

    @Override
    public final Optional2 getUpdateDate() {
        return updateDate;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final Optional2 getExpireDate() {
        return expireDate;
    }

    @Override
    public final int hashCode() {
        // The flag is boxed so it can join the varargs hash; the field order matches the
        // comparisons in equals.
        return Objects.hash(feature, featureName, createDate, updateDate, expireDate, Boolean.valueOf(enabled));
    }
}

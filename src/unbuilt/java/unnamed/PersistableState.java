/*
 * Mutable snapshot of a ReadableState. The copy constructor pulls each value through the interface
 * getters, copy clones through that constructor, and toBuilder turns the snapshot into a
 * ConfigSnapshot builder. equals and hashCode both work over the same six values.
 */
package unnamed;

import java.util.Objects;

public final class PersistableState implements ReadableState {
    public CallStateHolder avatar;
    public CallStateHolder extras;
    public CallStateHolder profile;
    public SettingsSnapshot userInfo;
    public String displayName;
    public boolean verified;

    public PersistableState(ReadableState other) {
        // Stores the selection of the source's user info rather than the user info object itself,
        // and a null user info stays null.
        ItemSelectionState userInfoValue = other.getUserInfo();
        this.userInfo = userInfoValue == null ? null : userInfoValue.getSelection();
        this.displayName = other.getDisplayName();
        this.avatar = other.getAvatar();
        this.profile = other.getProfile();
        this.extras = other.getExtras();
        this.verified = other.isVerified();
    }

    @Override
    public final PersistableState copy() {
        // Because copy goes through the constructor, userInfo becomes getSelection of this
        // snapshot's current userInfo.
        return new PersistableState(this);
    }

    @Override
    public final CallStateHolder getAvatar() {
        return this.avatar;
    }

    @Override
    public final ConfigSnapshot toBuilder() {
        ConfigSnapshot builder = new ConfigSnapshot();
        SettingsSnapshot userInfo = this.userInfo;
        // When userInfo is null, no FeatureSet is built and the builder's key is null.
        FeatureSet featureSet = null;
        if (userInfo != null) {
            FeatureSet featureSet2 = new FeatureSet();
            featureSet2.active = userInfo.enabled;
            featureSet2.visible = userInfo.visible;
            featureSet2.tags = SetHelper.copy(userInfo.modes);
            featureSet2.labels = ImmutableHashSet.copyOf(userInfo.allowed);
            featureSet2.ids = ImmutableHashSet.copyOf(userInfo.blocked);
            featureSet = featureSet2;
        }
        builder.key = featureSet;
        // Fields map across by position rather than by name: avatar goes to createdAt, profile to
        // updatedAt, extras to expiresAt, and verified to enabled.
        builder.name = this.displayName;
        builder.createdAt = this.avatar;
        builder.updatedAt = this.profile;
        builder.expiresAt = this.extras;
        builder.enabled = this.verified;
        return builder;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final ItemSelectionState getUserInfo() {
        return this.userInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all six values against any ReadableState through its getters, so equality can
        // hold with a different ReadableState class.
        return this == obj || (obj instanceof ReadableState && Objects.equals(this.userInfo, ((ReadableState) obj).getUserInfo()) && Objects.equals(this.displayName, ((ReadableState) obj).getDisplayName()) && Objects.equals(this.avatar, ((ReadableState) obj).getAvatar()) && Objects.equals(this.profile, ((ReadableState) obj).getProfile()) && Objects.equals(this.extras, ((ReadableState) obj).getExtras()) && this.verified == ((ReadableState) obj).isVerified());
    }

    @Override
    public final CallStateHolder getProfile() {
        return this.profile;
    }

    @Override
    public final boolean isVerified() {
        return this.verified;
    }

    @Override
    public final CallStateHolder getExtras() {
        return this.extras;
    }

    @Override
    public final int hashCode() {
        // Hashes the same six values that equals compares, keeping the two consistent between
        // PersistableState instances.
        return Objects.hash(this.userInfo, this.displayName, this.avatar, this.profile, this.extras, this.verified);
    }

    /**
     * The no-arg constructor leaves every reference null and verified false.
     */
    public PersistableState() {}
}

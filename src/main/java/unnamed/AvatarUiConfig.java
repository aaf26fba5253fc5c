/*
 * Immutable value holder for an optional avatar size; equality, hashing and printing all use that
 * one field.
 */
package unnamed;

public final class AvatarUiConfig {
    public final Integer size;

    public AvatarUiConfig(Integer num) {
        this.size = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AvatarUiConfig) {
                AvatarUiConfig peopleKitCollaborationsAvatarUiConfig = (AvatarUiConfig) obj;
                // Equality is the size comparison by RuntimeUtils.areEqual after an identity
                // check; any other type is unequal.
                if (RuntimeUtils.areEqual(this.size, peopleKitCollaborationsAvatarUiConfig.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.size;
        // A null size hashes to 0, so hashCode never throws.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "PeopleKitCollaborationsAvatarUiConfig(size=" + this.size + ")";
    }
}

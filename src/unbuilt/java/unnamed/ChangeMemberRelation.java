/*
 * Key for changing a group member's relation, with value equality on the profile id and relation
 * so it can be compared and hashed.
 */
package unnamed;

public final class ChangeMemberRelation implements RelationKey {
    public String profileId;
    public GroupMemberRelation relation;

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ChangeMemberRelation) {
                ChangeMemberRelation other = (ChangeMemberRelation) obj;
                // The profile id is compared null-safely, but the relation is compared by
                // reference with ==.
                equal = RuntimeUtils.equalsNullSafe(this.profileId, other.profileId)
                        && this.relation == other.relation;
            } else {
                equal = false;
            }
            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, because each is dereferenced to get its hash.
        return this.profileId.hashCode() * 31 + this.relation.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeMemberRelation(profileId=" + this.profileId + ", relation=" + this.relation + ")";
    }
}

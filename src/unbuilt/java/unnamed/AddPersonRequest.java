/*
 * PersonRequest value identified by profileId alone; the relation is always RELATION_MEMBER, so it
 * appears in hashCode and toString but plays no part in equals.
 */
package unnamed;

public final class AddPersonRequest implements PersonRequest {
    public String profileId;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPersonRequest)) {
            return false;
        }
        AddPersonRequest addPersonRequest = (AddPersonRequest) obj;
        // equals and hashCode both dereference profileId, so it must be set before either is
        // called.
        return this.profileId.equals(addPersonRequest.profileId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The relation term is a constant, so requests with equal profileIds always get equal
        // hashes.
        return this.profileId.hashCode() * 31 + GroupMemberRelation.RELATION_MEMBER.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AddPerson(profileId=" + this.profileId + ", relation=" + GroupMemberRelation.RELATION_MEMBER + ")";
    }
}

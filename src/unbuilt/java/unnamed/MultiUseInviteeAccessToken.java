/*
 * Stateless access-token action: all instances equal one another, and hashCode and toString are
 * fixed.
 */
package unnamed;

public final class MultiUseInviteeAccessToken implements AccessTokenAction {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MultiUseInviteeAccessToken;
    }

    @Override
    public final int hashCode() {
        // The hash is the same for every instance, which matches equals, so instances behave as
        // one key.
        return BehaviorUtils.hashOf(2) * 31 + GroupMemberRelation.RELATION_INVITEE.hashCode();
    }

    @Override
    public final String toString() {
        return "AddAccessToken(tokenType=TOKEN_TYPE_MULTIUSE, relation="
                + GroupMemberRelation.RELATION_INVITEE + ")";
    }
}

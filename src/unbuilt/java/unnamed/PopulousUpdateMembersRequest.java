/*
 * Immutable request value holding a group id, a token secret, a list of member updates, a block
 * zookie and a capacity-check flag, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class PopulousUpdateMembersRequest {
    public final String groupId;
    public final String tokenSecret;
    public final List updates;
    public final String blockZookie;
    public final boolean enableGroupCapacityCheck;

    public PopulousUpdateMembersRequest(String groupId, String tokenSecret, List updates, String blockZookie,
            boolean enableGroupCapacityCheck, int defaultsMask) {
        // Bits in defaultsMask select the default value for the optional parameters.
        String resolvedTokenSecret = (defaultsMask & 2) != 0 ? null : tokenSecret;
        String resolvedBlockZookie = (defaultsMask & 8) != 0 ? null : blockZookie;
        boolean resolvedCapacityCheck = (defaultsMask & 0x10) != 0 ? false : enableGroupCapacityCheck;
        this.groupId = groupId;
        this.tokenSecret = resolvedTokenSecret;
        this.updates = updates;
        this.blockZookie = resolvedBlockZookie;
        this.enableGroupCapacityCheck = resolvedCapacityCheck;
    }

    public PopulousUpdateMembersRequest(String groupId, String tokenSecret, List updates) {
        // 24 is 8 | 0x10, so this constructor keeps tokenSecret but sets blockZookie to null and
        // the capacity check to false.
        this(groupId, tokenSecret, updates, null, false, 24);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be of this type
        // and all five fields must match.
        if (this != obj) {
            return (obj instanceof PopulousUpdateMembersRequest)
                    && RuntimeUtils.EqualsProperty(this.groupId, ((PopulousUpdateMembersRequest) obj).groupId)
                    && RuntimeUtils.EqualsProperty(this.tokenSecret, ((PopulousUpdateMembersRequest) obj).tokenSecret)
                    && RuntimeUtils.EqualsProperty(this.updates, ((PopulousUpdateMembersRequest) obj).updates)
                    && RuntimeUtils.EqualsProperty(this.blockZookie, ((PopulousUpdateMembersRequest) obj).blockZookie)
                    && this.enableGroupCapacityCheck == ((PopulousUpdateMembersRequest) obj).enableGroupCapacityCheck;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // groupId and updates are hashed directly and must be non-null, while a null tokenSecret
        // or blockZookie contributes 0; each step multiplies the running value by 31 before adding
        // the next field.
        int result = this.groupId.hashCode() * 31;
        int partial = ((result + (this.tokenSecret == null ? 0 : this.tokenSecret.hashCode())) * 31 + this.updates.hashCode()) * 31;
        return (partial + (this.blockZookie != null ? this.blockZookie.hashCode() : 0)) * 31
                + Boolean.hashCode(this.enableGroupCapacityCheck);
    }

    @Override
    public final String toString() {
        return "PopulousUpdateMembersRequest(groupId=" + this.groupId + ", tokenSecret=" + this.tokenSecret + ", updates="
                + this.updates + ", blockZookie=" + this.blockZookie + ", enableGroupCapacityCheck="
                + this.enableGroupCapacityCheck + ")";
    }
}

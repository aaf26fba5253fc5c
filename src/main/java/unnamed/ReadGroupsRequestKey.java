/*
 * Immutable key that pairs a group id with an optional consistency token, with value equality and
 * hashing over both fields.
 */
package unnamed;

public final class ReadGroupsRequestKey {
    public final String groupId;
    public final String consistencyToken;

    public ReadGroupsRequestKey(String groupId, String consistencyToken) {
        this.groupId = groupId;
        this.consistencyToken = consistencyToken;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadGroupsRequestKey)) {
            return false;
        }
        ReadGroupsRequestKey readGroupsRequestKey = (ReadGroupsRequestKey) obj;
        // groupId is compared with its own equals, so it must be non-null. The token is compared
        // through RuntimeUtils.areEqual.
        if (!groupId.equals(readGroupsRequestKey.groupId) || !RuntimeUtils.areEqual(consistencyToken, readGroupsRequestKey.consistencyToken)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), which matches the fixed false flag that toString
        // prints. A null token contributes 0.
        return (((groupId.hashCode() * 31) + 1237) * 31) + (consistencyToken == null ? 0 : consistencyToken.hashCode());
    }

    public final String toString() {
        return "PopulousReadGroupsRequestItem(groupId=" + groupId + ", enableOwnerAbuseCheck=false, consistencyToken=" + consistencyToken + ")";
    }
}

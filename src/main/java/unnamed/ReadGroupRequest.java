/*
 * Holds a group id and token secret, with value equality, hashing and a string form that also
 * report four further fields fixed at null or false.
 */
package unnamed;

public final class ReadGroupRequest {
    public String groupId;
    public String tokenSecret;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ReadGroupRequest) {
                ReadGroupRequest readGroupRequest = (ReadGroupRequest)object;
                // groupId is dereferenced directly, so it must be non-null; tokenSecret may be
                // null on either side.
                if (this.groupId.equals(readGroupRequest.groupId) && RuntimeUtils.areEqual(this.tokenSecret, readGroupRequest.tokenSecret)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, folding in two null fields that each add 0, and 1237 is the hash
        // Boolean gives false.
        int hash = this.groupId.hashCode() * 31;
        String tokenSecret = this.tokenSecret;
        // The constant terms stand for the fields that are always null or false.
        return (((hash + (tokenSecret == null ? 0 : tokenSecret.hashCode())) * 961 + 1237) * 31 + 1237) * 31;
    }

    @Override
    public final String toString() {
        String groupId = this.groupId;
        String tokenSecret = this.tokenSecret;
        return "PopulousReadGroupRequest(groupId=" + groupId + ", tokenSecret=" + tokenSecret + ", blockZookie=" + null + ", enableGroupCapacityCheck=false, enableOwnerAbuseCheck=false, consistencyToken=" + null + ")";
    }
}

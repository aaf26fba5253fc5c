/*
 * Immutable value carrying one group id for a leave-group request; equality, hash code and string
 * form all derive from that id alone.
 */
package unnamed;

public final class PopulousLeaveGroupRequest {
    public final String groupId;

    public PopulousLeaveGroupRequest(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PopulousLeaveGroupRequest)) return false;
        PopulousLeaveGroupRequest other = (PopulousLeaveGroupRequest) obj;
        // Both equals and hashCode call methods on groupId, so it must be non-null.
        return groupId.equals(other.groupId);
    }

    @Override
    public final int hashCode() {
        return groupId.hashCode();
    }

    @Override
    public final String toString() {
        return "PopulousLeaveGroupRequest(groupId=" + groupId + ")";
    }

}

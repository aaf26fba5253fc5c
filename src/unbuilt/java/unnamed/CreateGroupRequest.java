/*
 * Value object describing a group to create: a name, initial members and optional client-specific
 * data. This constructor always leaves ttl, external resource id and origin null. equals, hashCode
 * and toString cover all six fields.
 */
package unnamed;

import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;

import java.util.List;

public final class CreateGroupRequest {
    public final String groupName;
    public final Long ttl;
    public final String externalResourceId;
    public final GroupOrigin groupOrigin;
    public final List initialMembers;
    public final ClientSpecificGroupDataWrapper clientSpecificGroupDataWrapper;

    public CreateGroupRequest(String str, List list, ClientSpecificGroupDataWrapper clientSpecificGroupDataWrapper, int i) {
        // When bit 32 (0x20) of i is set the given wrapper is discarded and null is stored; e.g. i
        // = 32 drops it, i = 0 keeps it.
        clientSpecificGroupDataWrapper = (i & 32) != 0 ? null : clientSpecificGroupDataWrapper;
        this.groupName = str;
        this.ttl = null;
        this.externalResourceId = null;
        this.groupOrigin = null;
        // Stored as given; equals and hashCode call methods on it directly, so a null list makes
        // them throw.
        this.initialMembers = list;
        this.clientSpecificGroupDataWrapper = clientSpecificGroupDataWrapper;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreateGroupRequest) {
                CreateGroupRequest createGroupRequest = (CreateGroupRequest) obj;
                // The nullable fields compare null-safely, while initialMembers uses its own
                // equals.
                if (RuntimeUtils.equalsNullSafe(this.groupName, createGroupRequest.groupName) && RuntimeUtils.equalsNullSafe(this.ttl, createGroupRequest.ttl) && RuntimeUtils.equalsNullSafe(this.externalResourceId, createGroupRequest.externalResourceId) && RuntimeUtils.equalsNullSafe(this.groupOrigin, createGroupRequest.groupOrigin) && this.initialMembers.equals(createGroupRequest.initialMembers) && RuntimeUtils.equalsNullSafe(this.clientSpecificGroupDataWrapper, createGroupRequest.clientSpecificGroupDataWrapper)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String name = this.groupName;
        int hashCode = name == null ? 0 : name.hashCode();
        Long timeToLive = this.ttl;
        int hashCode2 = (hashCode * 31) + (timeToLive == null ? 0 : timeToLive.hashCode());
        String resourceId = this.externalResourceId;
        int hashCode3 = (hashCode2 * 31) + (resourceId == null ? 0 : resourceId.hashCode());
        GroupOrigin origin = this.groupOrigin;
        // Standard multiply-by-31 chain where null fields add 0; e.g. name hash 5, members hash 7
        // and the rest null give 5*31^4 + 7 = 4617612.
        int hashCode4 = (((hashCode3 * 31) + (origin == null ? 0 : origin.hashCode())) * 31) + this.initialMembers.hashCode();
        ClientSpecificGroupDataWrapper wrapper = this.clientSpecificGroupDataWrapper;
        // The wrapper adds the hash of its U field, with no further multiply by 31.
        return hashCode4 + (wrapper != null ? wrapper.U.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label reads PopulousCreateGroupRequest rather than the class name.
        return "PopulousCreateGroupRequest(groupName=" + this.groupName + ", ttl=" + this.ttl + ", externalResourceId=" + this.externalResourceId + ", groupOrigin=" + this.groupOrigin + ", initialMembers=" + this.initialMembers + ", clientSpecificGroupDataWrapper=" + this.clientSpecificGroupDataWrapper + ")";
    }
}

/*
 * Collects group fields and builds an AutoValue_Group once the required ones are set. build first
 * fills in a missing key from groupId. It then requires key, groupId, origins, membersSnippet and
 * deletedGroupMembers, while metadata and clientData may stay null. If a required field is
 * missing, build reports it through Assertions.error and returns null instead of a group.
 */
package unnamed;

import com.google.android.libraries.social.populous.AutoValue_Group;
import com.google.android.libraries.social.populous.ClientSpecificGroupDataWrapper;
import com.google.android.libraries.social.populous.core.AutoValue_GroupMetadata;

public final class GroupBuilder {
    public String key;
    public String groupId;
    public AutoValue_GroupMetadata metadata;
    public ImmutableList3 origins;
    public ImmutableList3 membersSnippet;
    public ClientSpecificGroupDataWrapper clientData;
    public ImmutableList3 deletedGroupMembers;

    public final AutoValue_Group build() {
        String currentKey = this.key;
        // Without a key, the group id is used as the key.
        if (!(currentKey == null ? v0.U : new ByteArrayOptional(currentKey)).c()) {
            String id = this.groupId;
            // If groupId is missing too, the error names only groupId, and the full required-field
            // check never runs.
            if (id == null) {
                Assertions.error("Property \"groupId\" has not been set");
                return null;
            }
            // The builder's own key is overwritten, so a later build call sees it as set.
            this.key = id;
        }
        if (this.key != null && this.groupId != null && this.origins != null && this.membersSnippet != null && this.deletedGroupMembers != null) {
            ImmutableList3 immutableList3 = this.origins;
            ImmutableList3 immutableList31 = this.membersSnippet;
            ImmutableList3 immutableList32 = this.deletedGroupMembers;
            return new AutoValue_Group(this.key, this.groupId, this.metadata, immutableList3, immutableList31, this.clientData, immutableList32);
        }
        // Each missing field is added with a leading space; missing origins and membersSnippet
        // gives "Missing required properties: origins membersSnippet".
        StringBuilder sb = new StringBuilder();
        if (this.key == null) {
            sb.append(" key");
        }
        if (this.groupId == null) {
            sb.append(" groupId");
        }
        if (this.origins == null) {
            sb.append(" origins");
        }
        if (this.membersSnippet == null) {
            sb.append(" membersSnippet");
        }
        if (this.deletedGroupMembers == null) {
            sb.append(" deletedGroupMembers");
        }
        Assertions.error("Missing required properties:".concat(String.valueOf(sb)));
        return null;
    }
}

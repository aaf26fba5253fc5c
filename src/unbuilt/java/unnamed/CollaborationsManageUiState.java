/*
 * Holds one snapshot of a collaboration group's management screen in final fields. These cover the
 * group read result, the user and that user as a group member, the group id, and the read error
 * and failure state. They also cover four progress flags, a dialog mode, the member and applicant
 * lists, and one more flag. A changed state is built with copy$default, which takes each field
 * from the old state or from an argument according to a bitmask. A few queries derive admin
 * presence, owner rights and busyness, and equals, hashCode and toString each cover all fifteen
 * fields.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.populous.$AutoValue_GroupMember;
import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.Iterator;
import java.util.List;

public final class CollaborationsManageUiState {
    public final ActionDialogMode actionDialogMode;
    public final List applicantList;
    public final String blockZookie;
    public final PermissionsGroupResult groupResult;
    public final String groupId;
    public final boolean failedToReadGroup;
    public final boolean flag;
    public final List memberList;
    public final boolean readGroupInProgress;
    public final ReadGroupError showReadGroupError;
    public final boolean lookupInProgress;
    public final GroupMember userAsGroupMember;
    public final boolean updateGroupInProgress;
    public final boolean updateAccessTokenInProgress;
    public final User user;

    /**
     * Arguments arrive in a different order from the field declarations. z is failedToReadGroup;
     * z2 to z5 are readGroupInProgress, updateAccessTokenInProgress, updateGroupInProgress and
     * lookupInProgress; str2 is blockZookie; list and list2 are the member and applicant lists;
     * and z6 is flag. memberList and applicantList must be non-null, since equals and hashCode
     * call methods on them.
     */
    public CollaborationsManageUiState(PermissionsGroupResult permissionsGroupResult, User user, GroupMember groupMember, String str, boolean z, ReadGroupError readGroupError, boolean z2, boolean z3, boolean z4, boolean z5, String str2, ActionDialogMode actionDialogMode, List list, List list2, boolean z6) {
        this.groupResult = permissionsGroupResult;
        this.user = user;
        this.userAsGroupMember = groupMember;
        this.groupId = str;
        this.failedToReadGroup = z;
        this.showReadGroupError = readGroupError;
        this.readGroupInProgress = z2;
        this.updateAccessTokenInProgress = z3;
        this.updateGroupInProgress = z4;
        this.lookupInProgress = z5;
        this.blockZookie = str2;
        this.actionDialogMode = actionDialogMode;
        this.memberList = list;
        this.applicantList = list2;
        this.flag = z6;
    }

    /**
     * A set bit in mask keeps the field from the given state, and a clear bit takes the matching
     * argument. The bits are 1 groupResult, 2 user, 4 userAsGroupMember, 8 groupId, 32
     * failedToReadGroup, 64 showReadGroupError, 128 readGroupInProgress, 256
     * updateAccessTokenInProgress, 512 updateGroupInProgress, 1024 lookupInProgress, 2048
     * blockZookie, 4096 actionDialogMode, 8192 memberList, 16384 applicantList and 32768 flag. For
     * example, mask 65407 (every bit below 65536 except 128) keeps everything and replaces only
     * readGroupInProgress with z2.
     */
    public static CollaborationsManageUiState copy$default(CollaborationsManageUiState collaborationsManageUiState, PermissionsGroupResult permissionsGroupResult, User user, GroupMember groupMember, String str, boolean z, ReadGroupError readGroupError, boolean z2, boolean z3, boolean z4, boolean z5, String str2, ActionDialogMode actionDialogMode, List list, List list2, boolean z6, int mask) {
        PermissionsGroupResult permissionsGroupResult2 = (mask & 1) != 0 ? collaborationsManageUiState.groupResult : permissionsGroupResult;
        User user2 = (mask & 2) != 0 ? collaborationsManageUiState.user : user;
        GroupMember groupMember2 = (mask & 4) != 0 ? collaborationsManageUiState.userAsGroupMember : groupMember;
        String str3 = (mask & 8) != 0 ? collaborationsManageUiState.groupId : str;
        boolean z7 = (mask & 32) != 0 ? collaborationsManageUiState.failedToReadGroup : z;
        ReadGroupError readGroupError2 = (mask & 64) != 0 ? collaborationsManageUiState.showReadGroupError : readGroupError;
        boolean z8 = (mask & 128) != 0 ? collaborationsManageUiState.readGroupInProgress : z2;
        boolean z9 = (mask & 256) != 0 ? collaborationsManageUiState.updateAccessTokenInProgress : z3;
        boolean z10 = (mask & 512) != 0 ? collaborationsManageUiState.updateGroupInProgress : z4;
        boolean z11 = (mask & 1024) != 0 ? collaborationsManageUiState.lookupInProgress : z5;
        return new CollaborationsManageUiState(permissionsGroupResult2, user2, groupMember2, str3, z7, readGroupError2, z8, z9, z10, z11, (mask & 2048) != 0 ? collaborationsManageUiState.blockZookie : str2, (mask & 4096) != 0 ? collaborationsManageUiState.actionDialogMode : actionDialogMode, (mask & 8192) != 0 ? collaborationsManageUiState.memberList : list, (mask & 16384) != 0 ? collaborationsManageUiState.applicantList : list2, (mask & 32768) != 0 ? collaborationsManageUiState.flag : z6);
    }

    /**
     * Returns false when there is no group result, or when the rankMode list reached through
     * groupResult.V is null or empty. Otherwise it returns true as soon as one MemberEntry has bit
     * 4 set in flags; flags 6 matches, and flags 3 does not.
     */
    public final boolean hasAdminMembers() {
        PermissionsGroupResult permissionsGroupResult = this.groupResult;
        if (permissionsGroupResult == null) {
            return false;
        }
        SearchSettings searchSettings = permissionsGroupResult.V;
        ItemList4 itemList4 = searchSettings != null ? searchSettings.rankMode : null;
        if (itemList4 != null && !itemList4.isEmpty()) {
            Iterator it = itemList4.iterator();
            while (it.hasNext()) {
                int memberFlags = ((MemberEntry) it.next()).flags;
                if ((4 & memberFlags) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the value read through the AutoValue class's V is RELATION_OWNER or
     * RELATION_AGENT_CREATOR. A null userAsGroupMember is checked as null against those two
     * values. A GroupMember that is not that AutoValue class makes the cast throw.
     */
    public final boolean isOwnerOrAgentCreator() {
        Iterable iterable = (Iterable) ArrayUtils.asList(new GroupMemberRelation[]{GroupMemberRelation.RELATION_OWNER, GroupMemberRelation.RELATION_AGENT_CREATOR});
        GroupMember groupMember = this.userAsGroupMember;
        return CollectionUtils.contains(iterable, groupMember != null ? (($AutoValue_GroupMember) groupMember).V : null);
    }

    /**
     * True while any of the four in-progress flags is set; the error and failure fields do not
     * count.
     */
    public final boolean isBusy() {
        return this.readGroupInProgress || this.updateAccessTokenInProgress || this.updateGroupInProgress || this.lookupInProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollaborationsManageUiState)) {
            return false;
        }
        CollaborationsManageUiState collaborationsManageUiState = (CollaborationsManageUiState) obj;
        // Compares field by field and stops at the first difference. Nullable references go
        // through equalsNullSafe and actionDialogMode is compared by identity. The two lists use
        // their own equals, so this state's lists must not be null.
        if (!RuntimeUtils.equalsNullSafe(this.groupResult, collaborationsManageUiState.groupResult) || !RuntimeUtils.equalsNullSafe(this.user, collaborationsManageUiState.user) || !RuntimeUtils.equalsNullSafe(this.userAsGroupMember, collaborationsManageUiState.userAsGroupMember) || !RuntimeUtils.equalsNullSafe(this.groupId, collaborationsManageUiState.groupId) || !this.failedToReadGroup == collaborationsManageUiState.failedToReadGroup || !RuntimeUtils.equalsNullSafe(this.showReadGroupError, collaborationsManageUiState.showReadGroupError) || this.readGroupInProgress != collaborationsManageUiState.readGroupInProgress || this.updateAccessTokenInProgress != collaborationsManageUiState.updateAccessTokenInProgress || this.updateGroupInProgress != collaborationsManageUiState.updateGroupInProgress || this.lookupInProgress != collaborationsManageUiState.lookupInProgress || !RuntimeUtils.equalsNullSafe(this.blockZookie, collaborationsManageUiState.blockZookie) || this.actionDialogMode != collaborationsManageUiState.actionDialogMode || !this.memberList.equals(collaborationsManageUiState.memberList) || !this.applicantList.equals(collaborationsManageUiState.applicantList) || this.flag != collaborationsManageUiState.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PermissionsGroupResult permissionsGroupResult = this.groupResult;
        int i = 0;
        // Folds every field with the usual 31 multiplier, using 0 for null references and
        // Boolean.hashCode for flags. This means states that are equal under equals get equal
        // hashes.
        int hashCode = (permissionsGroupResult == null ? 0 : permissionsGroupResult.hashCode()) * 31;
        User user = this.user;
        int hashCode2 = (hashCode + (user == null ? 0 : user.hashCode())) * 31;
        GroupMember groupMember = this.userAsGroupMember;
        int hashCode3 = (hashCode2 + (groupMember == null ? 0 : groupMember.hashCode())) * 31;
        String str = this.groupId;
        // 1237 is the hash of the constant false failedToLookupSelf
        int hashCode4 = (((hashCode3 + (str == null ? 0 : str.hashCode())) * 31 + 1237) * 31 + Boolean.hashCode(this.failedToReadGroup)) * 31;
        ReadGroupError readGroupError = this.showReadGroupError;
        int hashCode5 = (((((hashCode4 + (readGroupError == null ? 0 : readGroupError.hashCode())) * 31 + Boolean.hashCode(this.readGroupInProgress)) * 31 + Boolean.hashCode(this.updateAccessTokenInProgress)) * 31 + Boolean.hashCode(this.updateGroupInProgress)) * 31 + Boolean.hashCode(this.lookupInProgress)) * 31;
        String str2 = this.blockZookie;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ActionDialogMode actionDialogMode = this.actionDialogMode;
        if (actionDialogMode != null) {
            i = actionDialogMode.hashCode();
        }
        return (((hashCode6 + i) * 31 + this.memberList.hashCode()) * 31 + this.applicantList.hashCode()) * 31 + Boolean.hashCode(this.flag);
    }

    @Override
    public final String toString() {
        PermissionsGroupResult permissionsGroupResult = this.groupResult;
        User user = this.user;
        GroupMember groupMember = this.userAsGroupMember;
        String str = this.groupId;
        ReadGroupError readGroupError = this.showReadGroupError;
        boolean z = this.readGroupInProgress;
        boolean z2 = this.updateAccessTokenInProgress;
        boolean z3 = this.updateGroupInProgress;
        boolean z4 = this.lookupInProgress;
        String str2 = this.blockZookie;
        // failedToLookupSelf is printed as a fixed false rather than read from a field, matching
        // the constant folded into hashCode.
        return "PeopleKitCollaborationsManageUiState(groupResult=" + permissionsGroupResult + ", user=" + user + ", userAsGroupMember=" + groupMember + ", groupId=" + str + ", failedToLookupSelf=false, failedToReadGroup=" + this.failedToReadGroup + ", showReadGroupError=" + readGroupError + ", readGroupInProgress=" + z + ", updateAccessTokenInProgress=" + z2 + ", updateGroupInProgress=" + z3 + ", lookupInProgress=" + z4 + ", blockZookie=" + str2 + ", actionDialogMode=" + this.actionDialogMode + ", memberList=" + this.memberList + ", applicantList=" + this.applicantList + "" + this.flag + ")";
    }
}

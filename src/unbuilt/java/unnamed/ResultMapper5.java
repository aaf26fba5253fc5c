/*
 * Function that wraps a PermissionsGroupResult in one of three result types, chosen by the final
 * resultType byte, and pairs it with resultFactory cast to the matching request type.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import kotlin.jvm.functions.Function1;

public final class ResultMapper5 implements Function1 {
    public GroupMemberProvider resultFactory;
    public final byte resultType;

    public ResultMapper5(byte resultType) {
        this.resultType = resultType;
    }

    @Override
    public final Object invoke(Object arg0) {
        byte type = resultType;
        GroupMemberProvider factory = this.resultFactory;
        Object result;
        // Type 0 builds a MemberRequestResult with a MemberRequest, type 1 a GroupsResult with a
        // GroupMemberRequest2, and any other value a MembersResult with a MembersPlan. A non-null
        // resultFactory of another type makes the cast throw ClassCastException, as does an
        // argument that is not a PermissionsGroupResult.
        if (type != 0) {
            if (type != 1) {
                MembersPlan plan = (MembersPlan) factory;
                PermissionsGroupResult groupResult = (PermissionsGroupResult) arg0;
                MembersResult membersResult = new MembersResult();
                result = membersResult;
                membersResult.groupResult = groupResult;
                membersResult.plan = plan;
            } else {
                GroupMemberRequest2 request = (GroupMemberRequest2) factory;
                PermissionsGroupResult groupResult = (PermissionsGroupResult) arg0;
                GroupsResult groupsResult = new GroupsResult();
                result = groupsResult;
                groupsResult.groupResult = groupResult;
                groupsResult.request = request;
            }
        } else {
            MemberRequest memberRequest = (MemberRequest) factory;
            PermissionsGroupResult groupResult = (PermissionsGroupResult) arg0;
            MemberRequestResult requestResult = new MemberRequestResult();
            result = requestResult;
            requestResult.groupResult = groupResult;
            requestResult.memberRequest = memberRequest;
        }

        return result;
    }
}

/*
 * Wraps a PermissionsGroupResult together with the stored source request in one of two response
 * types, chosen by the mode byte fixed at construction.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import kotlin.jvm.functions.Function1;

public final class PermissionsResultMapper implements Function1 {
    public final byte mode;
    public GroupRequestBase source;

    public PermissionsResultMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        Object response;
        GroupRequestBase request = this.source;
        PermissionResponse permResponse;
        // A nonzero mode expects source to be a GroupMemberState and builds a PermissionResponse.
        // Mode 0 expects an AbuseCheckRequest and builds a PermissionsResponse2. A source of the
        // other type makes the cast throw ClassCastException, as does an argument that is not a
        // PermissionsGroupResult.
        if (this.mode != 0) {
            GroupMemberState state = (GroupMemberState) request;
            PermissionsGroupResult result = (PermissionsGroupResult) arg;
            permResponse = new PermissionResponse();
            permResponse.result = result;
            permResponse.request = state;
            response = permResponse;
        } else {
            AbuseCheckRequest abuseRequest = (AbuseCheckRequest) request;
            PermissionsGroupResult result2 = (PermissionsGroupResult) arg;
            PermissionsResponse2 permResponse2 = new PermissionsResponse2();
            permResponse2.result = result2;
            permResponse2.request = abuseRequest;
            response = permResponse2;
        }
        return response;
    }
}

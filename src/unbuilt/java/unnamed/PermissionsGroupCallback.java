/*
 * Turns a permissions group lookup into bytes for responder. Success sends code 0 with a
 * serialized GroupDataList, and failure sends code 1 with an empty array.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.ArrayList;

public final class PermissionsGroupCallback implements ResultCallback6 {
    public ByteResponder responder;

    @Override
    public final void onSuccess(Object result) {
        buildAndSend((PermissionsGroupResults) result);
    }

    public final void buildAndSend(PermissionsGroupResults response) {
        GroupDataListBuilder builder = GroupDataList.newBuilder();
        ArrayList results = response.results;
        int size = results.size();
        int index = 0;
        // size is read once, so the results list must not change during the loop.
        while (index < size) {
            Object item = results.get(index);
            index++;
            TokenInfoProto tokenInfo = GroupResultConverter.toGroupData((PermissionsGroupResult) item);
            // Results that convert to null are skipped, so an empty or all-null list still
            // succeeds with an empty GroupDataList.
            if (tokenInfo != null) {
                builder.addGroupData(tokenInfo);
            }
        }
        this.responder.run(0, ((GroupDataList) builder.build()).toByteArray());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        responder.run(1, new byte[0]);
    }
}

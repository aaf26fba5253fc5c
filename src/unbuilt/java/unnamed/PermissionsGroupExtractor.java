/*
 * Reads the map in the view model's saved state through FlowUtils.ofSeq and returns the U field of
 * the PermissionsGroupResult stored under "permissions_group_result", or null when that key is
 * absent or holds null.
 */
package unnamed;

import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import java.util.Map;

public abstract class PermissionsGroupExtractor {
    public static final Group extractGroup(ShareKitViewModel shareKitViewModel) {
        Object obj = ((Map) FlowUtils.ofSeq(shareKitViewModel.savedState).state.getValue()).get("permissions_group_result");
        PermissionsGroupResult permissionsGroupResult = obj != null ? (PermissionsGroupResult) PermissionsGroupResult.class.cast(obj) : null;
        if (permissionsGroupResult != null) {
            return permissionsGroupResult.U;
        }
        return null;
    }
}

/*
 * Turns a permission prompt result into a granted or denied ResultMessage for the controller's
 * result callback.
 */
package unnamed;

import android.content.pm.PackageManager;
import org.chromium.ui.permissions.PermissionCallback;

public final class PermissionResultCallback implements PermissionCallback {

    public ResultPayload controller;

    public NavigationObservers settings;

    public PermissionResultCallback() {}

    @Override
    public final void a(int[] grantResults, String[] permissions) {
        // An empty result array sends no message at all.
        if (grantResults.length == 0) {
            return;
        }

        ResultPayload resultPayload = controller;
        // Only the first result counts.
        boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        NavigationObservers hostState = settings;

        // Granted is reported only if the first permission was granted and hostState.state.blocked
        // is false; a grant while blocked is reported as denied, and with no result callback
        // nothing is sent.
        if (permissionGranted && !hostState.state.blocked) {
            if (resultPayload.resultCallback != null) {
                resultPayload.resultCallback.onResult(ResultMessage.granted(resultPayload, resultPayload.request));
            }
        } else {
            if (resultPayload.resultCallback != null) {
                resultPayload.resultCallback.onResult(ResultMessage.denied());
            }
        }
    }
}

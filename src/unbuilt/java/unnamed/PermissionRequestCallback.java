/*
 * Receives an integer permission-request result and records it twice: in a histogram, and in
 * WebApk metrics for the stored origin. It then hands the result and the stored request id to
 * InstalledWebappBridge.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.browserservices.permissiondelegation.InstalledWebappBridge;

public final class PermissionRequestCallback implements Callback {
    public OriginPermission tab;
    public long requestId;
    public String origin;

    @Override
    public final void onResult(Object value) {
        OriginPermission tab = this.tab;
        long requestId = this.requestId;
        String scope = this.origin;

        Integer result = (Integer) value;
        // Recorded as an enumerated sample with an upper bound of 5.
        HistogramRecorder.recordEnumerated(result, 5, "WebApk.Notification.PermissionRequestResult");

        int tokenResult = result;
        WebApkMetrics.recordPermissionRequest(tab, scope, 6, tokenResult);
        InstalledWebappBridge.b(tokenResult, requestId);
    }
}

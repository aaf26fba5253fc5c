/*
 * On each activity action it checks again whether a WebAPK is installed and stores the answer in
 * WebApkMetrics.hasInstalledWebApk. It notifies InstalledWebappBridge with PermissionUtil.a() when
 * that answer changed, or when one is installed and the action is 3.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.browserservices.permissiondelegation.InstalledWebappBridge;
import org.chromium.components.permissions.PermissionUtil;

public final class InstalledWebappPermissionListener implements ActivityActionListener {

    @Override
    public final void onActivityAction(Activity activity, int action) {
        final boolean oldIsInstalledWebApk = WebApkMetrics.hasInstalledWebApk;
        final boolean newIsInstalledWebApk = (WebApkMetrics.findInstalledWebApk() != null);
        WebApkMetrics.hasInstalledWebApk = newIsInstalledWebApk;
        // For example, false to true always notifies, true to true notifies only for action 3, and
        // false to false never notifies.
        if (oldIsInstalledWebApk != newIsInstalledWebApk || (newIsInstalledWebApk && action == 3)) {
            InstalledWebappBridge.a(PermissionUtil.a());
        }
    }
}

/*
 * On a web app disconnect, records a WebApkMetrics event for the package name and version, then
 * passes the version and zero to InstalledWebappBridge.b.
 */
package unnamed;

import android.content.ComponentName;

import org.chromium.chrome.browser.browserservices.permissiondelegation.InstalledWebappBridge;

public final class InstalledWebappDisconnectListener implements WebappConnectionListener {

    public OriginPermission host;

    @Override
    public final void onWebappDisconnected(ComponentName webApkName, int webApkVersion) {
        WebApkMetrics.recordEvent(host, webApkName.getPackageName(), 6, webApkVersion);

        InstalledWebappBridge.b(webApkVersion, 0L);
    }
}

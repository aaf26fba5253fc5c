package unnamed;

import android.content.ComponentName;
import android.content.SharedPreferences;

import java.util.HashSet;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.browserservices.permissiondelegation.InstalledWebappBridge;

/**
 * Reacts to an installed web app's removal and update. On removal it drops the origin and its
 * stored permission entries from the shared permission store, runs the store's change listener if
 * the origin was known, moves any older pre-TWA notification setting into NotificationBridge and
 * notifies InstalledWebappBridge for types 6, 4 and 5. On update it records a metric event and
 * calls InstalledWebappBridge.b.
 */
public final class WebappUninstallListener implements WebappListener {
    public OriginPermission webappInfo;
    @Override
    public final void onAppRemoved() {
        OriginPermission webappInfo = this.webappInfo;
        PermissionStore store2 = AppServices.INSTANCE.permissionStore;
        SharedPreferences sharedPreferences = store2.prefs;
        HashSet g = store2.getOrigins();
        // The origin counts as known if it was in the stored origin set or still has an origin
        // data entry; only then is the change listener run.
        boolean remove = g.remove(webappInfo.origin.toString());
        boolean isInstalled = remove;
        if (!remove) {
            isInstalled = sharedPreferences.contains(PermissionStore.originDataKey(webappInfo));
        }
        // One editor writes the reduced origin set and drops the permission and setting keys for
        // types 6, 4 and 5 plus three per-origin entries, applied asynchronously in a single
        // batch.
        sharedPreferences.edit().putStringSet("origins", g).remove(PermissionStore.permissionKey(6, webappInfo)).remove(PermissionStore.permissionSettingKey(6, webappInfo)).remove(PermissionStore.permissionKey(4, webappInfo)).remove(PermissionStore.permissionSettingKey(4, webappInfo)).remove(PermissionStore.permissionKey(5, webappInfo)).remove(PermissionStore.permissionSettingKey(5, webappInfo)).remove(PermissionStore.originInfoKey(webappInfo)).remove(PermissionStore.originExtraKey(webappInfo)).remove(PermissionStore.originDataKey(webappInfo)).apply();
        if(isInstalled) {
            Runnable runnable = store2.changeListener;
            if (runnable != null) {
                ThreadUtils.f(runnable);
            }
        }

        PermissionStore store3 = AppServices.INSTANCE.permissionStore;
        Integer num = null;
        int boolValue;
        String permissionKey = "pre_twa_notification_permission_setting." + webappInfo.origin.toString();
        SharedPreferences sharedPreferences2 = store3.prefs;
        // The int setting key takes precedence over the older boolean key; whichever is found is
        // read and then removed, so it migrates only once.
        if (!sharedPreferences2.contains(permissionKey)) {
            String permissionKeyGlobal = "pre_twa_notification_permission." + webappInfo.origin.toString();
            if (sharedPreferences2.contains(permissionKeyGlobal)) {
                boolValue = sharedPreferences2.getBoolean(permissionKeyGlobal, false) ? 1 : 0;
                sharedPreferences2.edit().remove(permissionKeyGlobal).apply();
                // The unsigned shift maps the stored boolean to a setting: true gives 2 >>> 1 = 1,
                // false gives 2 >>> 0 = 2.
                num = Integer.valueOf(2 >>> boolValue);
            }
        } else {
            // The default of 3 is only a fallback, since the key was just found present.
            num = Integer.valueOf(sharedPreferences2.getInt(permissionKey, 3));
            sharedPreferences2.edit().remove(permissionKey).apply();
        }
        if (num != null) {
            String origin = webappInfo.origin.toString();
            // Only a setting of 1 is passed as true; 2, 3 or any other value passes false.
            boolean booleanValue = num.intValue() == 1;
            long currentTimeMillis = System.currentTimeMillis();

            NotificationBridge.getInstance().setPermission(origin, currentTimeMillis, booleanValue);
        }
        InstalledWebappBridge.a(6);
        InstalledWebappBridge.a(4);
        InstalledWebappBridge.a(5);
    }
    @Override
    public final void onAppUpdated(ComponentName componentName, int i) {
        // Reports event 6 with the updated app's package name, then calls InstalledWebappBridge.b
        // with the given int and zero.
        WebApkMetrics.recordEvent(this.webappInfo, componentName.getPackageName(), 6, i);
        InstalledWebappBridge.b(i, 0L);
    }
}

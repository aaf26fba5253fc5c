/*
 * Looks up an installed package's icon and label through the PackageManager and memoizes the
 * result by package name. An unknown package is cached as the EMPTY sentinel, so the
 * PackageManager is asked once per name, and callers get null for it.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class AppInfoCache {

    public static final AppInfo EMPTY = new AppInfo("", null, "");
    public HashMap appInfoCache;
    public PackageManager packageManager;

    public final AppInfo getAppInfo(String packageName) {
        AppInfo info;
        HashMap map = this.appInfoCache;
        if (map == null) {
            map = new HashMap();
            this.appInfoCache = map;
        }
        info = (AppInfo)map.get(packageName);
        AppInfo empty = EMPTY;
        if (info == null) {
            try {
                // packageManager must be set before the first lookup of a name not yet in the map.
                PackageManager pm = this.packageManager;
                ApplicationInfo app = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                Drawable icon = pm.getApplicationIcon(app);
                CharSequence label = pm.getApplicationLabel(app);
                info = new AppInfo(packageName, icon, label);
            }
            catch (PackageManager.NameNotFoundException ex) {
                info = empty;
            }
            // Storing EMPTY after NameNotFoundException keeps a missing package from being queried
            // again on later calls.
            this.appInfoCache.put(packageName, info);
        }
        AppInfo appInfo;
        if (info == empty) {
            appInfo = null;
        } else {
            appInfo = info;
        }
        return appInfo;
    }
}

/*
 * Looks up the installed AppSearch module's version code and caches it in a static field, using
 * double-checked locking. Once a value is stored, later calls return it without querying the
 * package manager. The value stays 0 if the module name is not found or its package name is null.
 * A value of -1 means nothing has been cached yet.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class AppSearchVersion {
    /**
     * A value of -1 means the lookup has not been cached yet. The field is volatile so the
     * unlocked fast-path read sees a value stored by another thread.
     */
    public static volatile long cachedVersionCode = -1L;

    public static long getAppSearchVersionCode(Context context) {
        if (cachedVersionCode != -1L) {
            return cachedVersionCode;
        }

        synchronized (AppSearchVersion.class) {
            // Checked again under the lock, because another thread may have stored the value
            // between the first check and acquiring the lock.
            if (cachedVersionCode == -1L) {
                long version = 0;
                try {
                    PackageManager pm = context.getPackageManager();
                    String appSearchPkgId =
                            pm.getModuleInfo("com.android.appsearch", 1).getPackageName();
                    if (appSearchPkgId != null) {
                        PackageInfo pkgInfo =
                                pm.getPackageInfo(appSearchPkgId, PackageManager.MATCH_APEX);
                        version = pkgInfo.getLongVersionCode();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // The module is not present; the version stays 0.
                }

                cachedVersionCode = version;
            }
        }
        return cachedVersionCode;
    }
}

/*
 * Process-wide singleton that decides whether a calling package may act as a notification
 * listener. It uses a PackageUidResolver bound to the application context for the permission and
 * uid checks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class NotificationListenerChecker {
    public static volatile NotificationListenerChecker instance;
    public static final Object lock = new Object();
    public PackageUidResolver settings;

    /**
     * Creation is serialized on lock. The application context is stored, so the caller's possibly
     * shorter-lived context is not kept.
     */
    public static NotificationListenerChecker getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                Context appContext = context.getApplicationContext();
                NotificationListenerChecker handler = new NotificationListenerChecker();
                PackageUidResolver mapper = new PackageUidResolver();
                mapper.context = appContext;
                mapper.contentResolver = appContext.getContentResolver();
                handler.settings = mapper;
                instance = handler;
            }
            return instance;
        }
    }

    /**
     * The unknown uid -1 is refused. Uid 1000, the Android system uid, and this app's own uid are
     * accepted outright.
     */
    public final boolean isListenerAllowed(CallerInfoWrapper pkgInfo) {
        PackageUidResolver mapper = this.settings;
        CallerInfo info = pkgInfo.info;
        mapper.getClass();
        String pkgName = info.packageName;
        int pid = info.pid;
        int uid = info.uid;
        boolean allowed = false;
        if (uid != -1) {

            if (uid != 1000) {
                if (uid != android.os.Process.myUid()) {

                    // Any one of these permissions is enough; the third is checked only on SDK 36
                    // and later.
                    boolean systemHasPerm = mapper.hasPermission(pid, uid, "android.permission.STATUS_BAR_SERVICE", pkgName)
                            || mapper.hasPermission(pid, uid, "android.permission.MEDIA_CONTENT_CONTROL", pkgName)
                            || (Build.VERSION.SDK_INT >= 36 && mapper.hasPermission(pid, uid, "android.permission.EXECUTE_APP_FUNCTIONS", pkgName));

                    allowed = true;
                    if (!systemHasPerm) {

                        // Without those permissions, the package must appear in the
                        // enabled_notification_listeners secure setting, and a missing setting
                        // means refusal.
                        String enabledPackages = Settings.Secure.getString(mapper.contentResolver, "enabled_notification_listeners");
                        if (enabledPackages == null) {

                            return false;
                        } else {

                            // parse colon-delimited entries from the secure settings key
                            String[] entries = enabledPackages.split(":");
                            allowed = false;

                            // The first entry whose component package equals pkgName decides: the
                            // caller is allowed only if that package's resolved uid equals the
                            // caller's uid. With "p/.A:q/.B" and pkgName q, the second entry
                            // decides. Entries that fail to parse are skipped, and no match leaves
                            // false.
                            for (int i = 0; i < entries.length; i++) {
                                ComponentName component = ComponentName.unflattenFromString(entries[i]);
                                if (component != null && component.getPackageName().equals(pkgName)) {
                                    allowed = mapper.getUidForPackage(pkgName) == uid;
                                    break;
                                }
                            }
                        }
                    }
                } else {


                    allowed = true;
                }
            } else {

                allowed = true;
            }
        }

        return allowed;
    }
}

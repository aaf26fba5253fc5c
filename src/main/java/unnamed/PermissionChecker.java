/*
 * Decides whether this process may use a permission. It returns 0 when allowed, -1 when the
 * permission itself is denied or no package can be found for the uid, and -2 when the permission's
 * app op is not allowed. A granted permission that has no matching app op counts as allowed;
 * otherwise the op is checked through AppOpsManager.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Process;

import java.util.Objects;

public abstract class PermissionChecker {
    public static int checkAppPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        if (checkPermission == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        if (permissionToOp == null) {
            return 0;
        }
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            // With no package name from the context, the first package sharing this uid is used
            // instead. That name then differs from the null context name, so the proxy branch
            // below is taken.
            packageName = packagesForUid[0];
        }
        if (Process.myUid() != myUid || !Objects.equals(context.getPackageName(), packageName)) {
            checkPermission = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        } else {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            // A missing AppOpsManager yields 1, which is not 0 and so ends as -2. Otherwise the op
            // is checked first for the binder caller's uid.
            checkPermission = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName);
            // When the caller passes, the op is also checked for this process's own uid under its
            // op package name, and both checks must allow it.
            if (checkPermission == 0) {
                String opPackageName = context.getOpPackageName();
                checkPermission = 1;
                if (appOpsManager != null) {
                    checkPermission = appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName);
                }
            }
        }
        if (checkPermission != 0) {
            return -2;
        }
        return 0;
    }
}

/*
 * Resolves a package name to its uid through the package manager, and checks whether a process or
 * package holds a permission.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageUidResolver
{
    public Context context;
    public ContentResolver contentResolver;
    
    public final int getUidForPackage(final String str) {
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = this.context.getPackageManager().getApplicationInfo(str, 0);
        }
        catch (PackageManager.NameNotFoundException ex) {
            Logger2.log("Package " + str + " doesn't exist");
            applicationInfo = null;
        }
        int uid;
        if (applicationInfo != null) {
            uid = applicationInfo.uid;
        }
        else {
            // -1 stands for a package the package manager does not know; that miss is also logged.
            uid = -1;
        }
        return uid;
    }
    
    public final boolean hasPermission(final int pid, final int uid, final String permission, final String packageName) {
        final Context context = this.context;
        boolean granted;
        // With no process id, the grant is checked per package, and the given uid must also match
        // the package's own uid. A different uid therefore fails even if the package holds the
        // permission.
        if (pid < 0) {
            granted = (context.getPackageManager().checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED && uid == getUidForPackage(packageName));
        }
        else {
            granted = (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}

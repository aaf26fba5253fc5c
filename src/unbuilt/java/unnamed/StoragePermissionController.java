/*
 * Works out whether WRITE_EXTERNAL_STORAGE is held and whether it can be requested, then writes
 * both booleans into a PropertyModel. Below API level TIRAMISU it asks the window and the
 * activity; from TIRAMISU on it reports the permission as held and not requestable. model must be
 * set before updatePermissionState runs, and activity too on older levels, while window may be
 * null.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class StoragePermissionController {
    public PropertyModel model;
    public String permission;
    public int requestCode;
    public Runnable onGranted;
    public Activity activity;
    public WindowAndroid window;
    public boolean granted;

    public final void updatePermissionState() {
        boolean needsRuntimePermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
        Boolean canRequest = false;
        Boolean hasPermission = false;
        if (needsRuntimePermission) {
            WindowAndroid nullCheckWindow = window;
            // A null window means the permission cannot be requested, but the granted check below
            // still runs.
            if (nullCheckWindow == null) {
                canRequest = false;
            } else {
                // Check if system permission can be requested.
                canRequest = nullCheckWindow.canRequestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            // Check if permission has already been granted.
            hasPermission = activity.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        } else {
            // From TIRAMISU on no runtime request is made for this permission, so it is reported
            // as held.
            canRequest = false;
            hasPermission = true;
        }
        // Both keys are written on every call, canRequest under cappedPolicy and hasPermission
        // under boundedPolicy, so the model always reflects the latest check.
        model.o(SizePolicies.cappedPolicy, canRequest);
        model.o(SizePolicies.boundedPolicy, hasPermission);
    }
}

/*
 * Handles the result of an Android runtime permission request. For each permission it records a
 * per-type histogram and maps each denial to the key of the groupsByRequestCode set that contains
 * it. If grouped denials exist and the window can still request each of them, it picks a message
 * for the denied key set. It then either runs fallbackAction or passes the message to
 * AndroidPermissionRequester with the pending request codes. With no grouped denials it reports
 * granted; otherwise it reports denied.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import org.chromium.base.ApkInfo;
import org.chromium.components.permissions.AndroidPermissionRequester;
import org.chromium.components.permissions.PermissionUtil;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.permissions.PermissionCallback;

public final class PermissionResultHandler implements PermissionCallback {
    public PermissionOutcome callback;
    public Runnable fallbackAction;
    public SparseArray groupsByRequestCode;
    public int[] pendingRequestCodes;
    public WindowAndroid windowAndroid;

    public PermissionResultHandler() {
    }

    @Override
    public final void a(int[] grantResults, String[] permissions) {
        Integer boxedTen = 10;
        Integer boxedNine = 9;
        PermissionOutcome outcome = this.callback;
        WindowAndroid window = this.windowAndroid;
        HashSet deniedTypes = new HashSet();
        // Becomes false once any grouped denial is a permission the window can no longer request.
        boolean canRequestAll = true;

        // Walks grantResults by index and reads permissions at the same index, so permissions must
        // be at least as long.
        for (int index = 0; index < grantResults.length; ++index) {
            String permission = permissions[index];
            int permissionIndex;
            // Only these four names get a histogram. Any other name maps to -1 and is not
            // recorded, but is still checked for denial below.
            switch (permission) {
                case "android.permission.POST_NOTIFICATIONS":
                    permissionIndex = 0;
                    break;
                case "android.permission.ACCESS_COARSE_LOCATION":
                    permissionIndex = 1;
                    break;
                case "android.permission.CAMERA":
                    permissionIndex = 2;
                    break;
                case "android.permission.RECORD_AUDIO":
                    permissionIndex = 3;
                    break;
                default:
                    permissionIndex = -1;
            }

            String histogramName;
            switch (permissionIndex) {
                case 0:
                    histogramName = "Permissions.AndroidSystemLevel.Notification.Prompt.Shown";
                    break;
                case 1:
                    histogramName = "Permissions.AndroidSystemLevel.Location.Prompt.Shown";
                    break;
                case 2:
                    histogramName = "Permissions.AndroidSystemLevel.Camera.Prompt.Shown";
                    break;
                case 3:
                    histogramName = "Permissions.AndroidSystemLevel.Mic.Prompt.Shown";
                    break;
                default:
                    histogramName = null;
            }

            if (histogramName != null) {
                // A granted result is recorded as true; any other result is recorded as false.
                HistogramRecorder.recordBooleanHistogram(histogramName, grantResults[index] == PackageManager.PERMISSION_GRANTED);
            }

            // -1 is the value of PackageManager.PERMISSION_DENIED. Groups are searched in
            // SparseArray index order, and the first set holding the permission gives the key: key
            // 9 mapped to {CAMERA} turns a denied CAMERA into type 9.
            if (grantResults[index] == -1) {
                SparseArray groups = this.groupsByRequestCode;
                String deniedPermission = permissions[index];
                int groupIndex = 0;
                int type;

                // Find the key of the permission group containing the denied permission.
                while (true) {
                    if (groupIndex < groups.size()) {
                        Set group = (Set) groups.valueAt(groupIndex);
                        if (!group.contains(deniedPermission)) {
                            ++groupIndex;
                            continue;
                        }

                        type = groups.keyAt(groupIndex);
                        break;
                    }

                    // A permission in no group keeps type -1, so it never enters deniedTypes or
                    // affects canRequestAll.
                    type = -1;
                    break;
                }

                if (type != -1) {
                    deniedTypes.add(type);
                    // One such permission is enough to skip the message and report denied below.
                    if (!window.canRequestPermission(permissions[index])) {
                        canRequestAll = false;
                    }
                }
            }
        }

        // When get returns null, the message is also skipped, and a non-empty denied set reports
        // denied.
        Context context = (Context) window.a0.get();
        if (canRequestAll && !deniedTypes.isEmpty() && context != null) {
            // Keys 9 and 10 denied together get one combined message. A single key is matched by
            // the checks in order, with the PermissionUtil key first.
            int messageId = -1;
            if (deniedTypes.size() == 2 && deniedTypes.contains(boxedNine) && deniedTypes.contains(boxedTen)) {
                messageId = 2132020452;
            } else if (deniedTypes.size() == 1) {
                if (deniedTypes.contains(PermissionUtil.a())) {
                    messageId = 2132020451;
                } else if (deniedTypes.contains(boxedNine)) {
                    messageId = 2132020453;
                } else if (deniedTypes.contains(boxedTen)) {
                    messageId = 2132020449;
                } else if (deniedTypes.contains(98)) {
                    messageId = 2132020450;
                } else if (deniedTypes.contains(54)) {
                    messageId = 2132020448;
                } else if (deniedTypes.contains(6)) {
                    // A lone key 6 reports denied directly and returns, with no message.
                    outcome.onDenied();
                    return;
                }
            }
            String appName = ApkInfo.a();
            Runnable fallback = this.fallbackAction;
            // A set fallbackAction replaces the message and must be a FallbackAction, or the cast
            // throws. The app name is computed only for the message path.
            if (fallback == null) {
                String message = context.getString(messageId, appName);
                int[] requestCodes = this.pendingRequestCodes;
                // The consumer and the deny listener both report through the same outcome. The
                // consumer also holds the window and the pending request codes.
                PermissionRequestConsumer2 consumer = new PermissionRequestConsumer2();
                consumer.windowAndroid = window;
                consumer.permissionIds = requestCodes;
                consumer.callback = outcome;
                PermissionDenyListener denyListener = new PermissionDenyListener();
                denyListener.callback = outcome;
                AndroidPermissionRequester.b(window, message, consumer, denyListener);
            } else {
                ((FallbackAction) fallback).run();
            }
        } else if (deniedTypes.isEmpty()) {
            // Reached when no grouped denial exists, which includes denials of permissions that
            // belong to no group.
            outcome.onGranted();
        } else {
            outcome.onDenied();
        }
    }
}

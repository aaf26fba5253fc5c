/*
 * Declares how a delegate answers permission queries and handles requests and their results. Only
 * the rationale check has a default, and it reports that no rationale should be shown.
 */
package org.chromium.ui.permissions;

public interface AndroidPermissionDelegate {
    boolean isPermissionPermanentlyDenied(String permission);

    boolean hasPermission(String permission);

    void requestPermissions(String[] permissions, PermissionCallback callback);

    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean canRequestPermission(String permission);

    default boolean shouldShowRequestPermissionRationale(String permission) {
        return false;
    }
}

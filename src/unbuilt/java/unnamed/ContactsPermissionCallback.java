/*
 * Turns a permission result into a grant or a denial for one contacts request.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.ui.permissions.PermissionCallback;

public final class ContactsPermissionCallback implements PermissionCallback {
    public PermissionGrantHandler callback;
    public ContactsRequest request;

    @Override
    public void a(int[] grantResults, String[] permissions) {
        PermissionGrantHandler handler = callback;
        ContactsRequest request = this.request;

        // Grants only when exactly one permission, READ_CONTACTS, came back with result 0
        // (PERMISSION_GRANTED). An empty result or one with several entries counts as denied.
        if (permissions.length != 1 || grantResults.length != 1
                || !TextUtils.equals(permissions[0], "android.permission.READ_CONTACTS")
                || grantResults[0] != 0) {
            handler.onPermissionDenied();
        } else {
            handler.onPermissionGranted(request);
        }
    }
}

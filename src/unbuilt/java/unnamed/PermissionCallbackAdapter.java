package unnamed;

import org.chromium.ui.permissions.PermissionCallback;

/** A {@link PermissionCallback} that notifies its delegate when the first permission is granted. */
public final class PermissionCallbackAdapter implements PermissionCallback {
    public PermissionTarget delegate;

    @Override
    public final void a(int[] grantResults, String[] permissions) {
        if (grantResults.length > 0 && grantResults[0] == 0) {
            delegate.onPermissionGranted();
        }
    }
}

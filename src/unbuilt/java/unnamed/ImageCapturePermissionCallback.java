/*
 * Permission result callback: if the first request was granted, it starts an image-capture intent
 * through the popup controller's window; otherwise it tells the controller that permission was
 * denied.
 */
package unnamed;

import android.content.Intent;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.permissions.PermissionCallback;

public final class ImageCapturePermissionCallback implements PermissionCallback {
    public PopupController host;

    public final void a(final int[] iArr, String[] strArr) {
        PopupController popupController = this.host;
        // An empty result array takes the denied branch, and only the first entry is checked.
        if (iArr.length > 0 && iArr[0] == 0) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            WindowAndroid windowAndroid = popupController.window;
            ImageCaptureResultCallback imageCaptureResultCallback = new ImageCaptureResultCallback((byte) 3);
            imageCaptureResultCallback.owner = popupController;
            windowAndroid.S(intent, imageCaptureResultCallback, 2132020144);
        } else {
            popupController.handlePermissionDenied();
        }
    }
}

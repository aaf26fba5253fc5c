/*
 * Handles a QR code download tap: it logs the tap, counts it, and asks for download permission
 * when a bitmap is ready and permission is not yet granted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import org.chromium.ui.base.WindowAndroid;

public final class QrDownloadClickListener implements View.OnClickListener {
    public StoragePermissionController owner;

    @Override
    public final void onClick(View view) {
        StoragePermissionController controller = this.owner;
        EventLogger.logEvent("SharingQRCode.DownloadQRCode");
        // requestCode counts taps, so it is 0 on the first tap and the multiple-attempts event is
        // also logged from the second tap on.
        if (controller.requestCode > 0) {
            EventLogger.logEvent("SharingQRCode.DownloadQRCodeMultipleAttempts");
        }
        controller.requestCode++;
        Bitmap bitmap = (Bitmap) controller.model.get(SizePolicies.nullPolicy);
        if (bitmap != null && !controller.granted) {
            WindowAndroid window = controller.window;
            if (window != null) {
                QrDownloadCallback cb = new QrDownloadCallback();
                cb.controller = controller;
                DownloadPermissionHelper.requestPermission(window, cb);
            }
        }
    }
}

/*
 * Handles messages for a notification refresher. A what of 1 applies a null bitmap to the current
 * item; a what of 2 applies the bitmap in obj only if an item is set, the refresher is attached
 * and arg1 equals its current requestId; any other what returns false as unhandled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

public final class BitmapMessageHandler implements Handler.Callback {
    public NotificationBuilder2 refresher;

    @Override
    public final boolean handleMessage(Message msg) {
        NotificationBuilder2 refresher = this.refresher;
        boolean result = true;
        int what = msg.what;
        switch (what) {
            case 1:
                if (refresher.item != null) {
                    refresher.applyBitmap(refresher.item, null);
                }
                break;
            case 2:
                if (refresher.item != null && refresher.isAttached) {
                    int requestId = msg.arg1;
                    // A reply carrying a different request id is dropped.
                    if (refresher.requestId == requestId) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        refresher.applyBitmap(refresher.item, bitmap);
                        break;
                    }
                }
                break;
            default:
                result = false;
                break;
        }

        return result;
    }
}

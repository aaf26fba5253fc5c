/*
 * Stores the delivered bitmap on the target capture and then moves the capture to state 3, whether
 * or not the bitmap is null.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;

public final class BitmapResultCallback3 implements Callback {
    public TabThumbnailCapture target;

    @Override
    public final void onResult(Object o) {
        TabThumbnailCapture user = target;
        Bitmap bitmap = (Bitmap) o;

        user.bitmap = bitmap;

        if (user.resultHandler != null && bitmap != null) {
            bitmap.getAllocationByteCount();
        }
        user.setState(3);
    }
}
